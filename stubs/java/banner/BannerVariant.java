// Stand-in for the consent SDK's banner layout variant (sealed base of the sheet, full and popup
// variants).
package banner;

public abstract class BannerVariant {
}
