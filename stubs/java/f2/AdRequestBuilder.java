// Stand-in for the ad SDK's ad request builder; the argument is the builder's type tag.
package f2;

public class AdRequestBuilder {
	public AdRequestBuilder(int type) {
	}
}
