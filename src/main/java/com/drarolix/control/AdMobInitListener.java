package com.drarolix.control;

/**
 * Hears that the ad SDK has initialised and lets the provider replay the requests it parked.
 */
public final class AdMobInitListener implements u1.b_2
{
	public final AWAdProvider_AdMob provider;

	public AdMobInitListener(final AWAdProvider_AdMob provider)
	{
		this.provider = provider;
	}

	@Override
	public final void onInitializationComplete(final u1.a_2 status)
	{
		AWAdProvider_AdMob.invokeOnInitialised(this.provider, status);
	}
}
