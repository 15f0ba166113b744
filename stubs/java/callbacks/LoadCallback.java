// Stands in for the ads SDK's AdLoadCallback.
package callbacks;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(String message);
}
