// Stand-in for the ad SDK's ad request, built from its builder.
package p1;

public class AdRequest {
	/**
	 * The builder's settings are dropped here, whereas the ad SDK's AdRequest takes them from it.
	 */
	public AdRequest(f2.AdRequestBuilder builder) {
	}
}
