/*
 * Runs one AdMob step: mode 0 loads an interstitial ad, mode 1 loads a rewarded ad, and any other
 * mode shows the rewarded ad.
 */
package com.drarolix.control;

public final class AdMobRunnable implements Runnable
{
	public final AWAdProvider_AdMob mob;

	public final int mode;

	public AdMobRunnable(final AWAdProvider_AdMob mob, final int mode)
	{
		this.mode = mode;
		this.mob = mob;
	}

	@Override
	public final void run()
	{
		switch (this.mode)
		{
			case 0:
				AWAdProvider_AdMob.invokeLoadInterstitialAd(this.mob);
				break;

			case 1:
				AWAdProvider_AdMob.invokeLoadRewardedAd(this.mob);
				break;

			default:
				AWAdProvider_AdMob.invokeShowRewardedAdOnUi(this.mob);
				break;
		}
	}
}
