/*
 * Stateless full-screen banner variant, used through its single INSTANCE.
 */
package app.consent2;

import banner.BannerVariant;

public final class FullVariant extends BannerVariant {
    public static final FullVariant INSTANCE = new FullVariant();
}
