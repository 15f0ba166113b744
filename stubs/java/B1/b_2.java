// Stand-in for the ad SDK's ad load callback.
package B1;

public abstract class b_2<T> {
	public void onAdFailedToLoad(p1.l_2 error) {
	}

	public void onAdLoaded(T ad) {
	}
}
