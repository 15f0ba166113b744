/*
 * Stateless bottom-sheet banner variant, matched by identity with its INSTANCE.
 */
package app.consent2;

import banner.BannerVariant;

public final class SheetVariant extends BannerVariant {
    public static final SheetVariant INSTANCE = new SheetVariant();
}
