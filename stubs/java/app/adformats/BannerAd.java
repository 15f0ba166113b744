// Stand-in for the ads SDK's loaded banner ad.
package app.adformats;

public class BannerAd {
}
