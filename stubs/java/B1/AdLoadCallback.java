// Stand-in for the ad SDK's ad load callback.
package B1;

public abstract class AdLoadCallback<T> {
	public void onAdFailedToLoad(p1.LoadAdError error) {
	}

	public void onAdLoaded(T ad) {
	}
}
