/*
 * Runs one AdMob step for an activity: mode 0 initialises the ads SDK, and any other mode shows an
 * interstitial ad on the UI.
 */
package com.drarolix.control;

public final class AdMobActivityRunnable implements Runnable
{
	public final AWAdProvider_AdMob mob;

	public final AWActivity activity;

	public final int mode;

	public AdMobActivityRunnable(final AWAdProvider_AdMob mob, final AWActivity activity, final int mode)
	{
		this.mode = mode;
		this.mob = mob;
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		switch (this.mode)
		{
			case 0:
				AWAdProvider_AdMob.invokeInitialiseMobAds(this.mob, this.activity);
				break;

			default:
				AWAdProvider_AdMob.invokeShowInterstitialAdOnUi(this.mob, this.activity);
				break;
		}
	}
}
