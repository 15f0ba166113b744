// Stand-in for the ad SDK's full-screen content callback holder: callback is the app's callback.
package w1;

public class FullScreenContentCallbackHolder {
	public p1.FullScreenContentCallback callback;

	public FullScreenContentCallbackHolder(p1.FullScreenContentCallback callback) {
		this.callback = callback;
	}
}
