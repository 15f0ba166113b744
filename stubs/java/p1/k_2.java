// Stand-in for the ad SDK's full-screen content callback: each event is a no-op unless overridden.
package p1;

public class k_2 {
	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(a_2 error) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
