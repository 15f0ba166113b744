// Stand-in for the ad SDK's full-screen content callback: each event is a no-op unless overridden.
package p1;

public class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError error) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
