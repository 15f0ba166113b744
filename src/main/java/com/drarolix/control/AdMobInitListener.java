/*
 * Passes the SDK's initialisation status, unchanged, to the static invokeOnInitialised together
 * with the provider fixed at construction, so each listener reports only to its own provider.
 */
package com.drarolix.control;

/**
 * Hears that the ad SDK has initialised and lets the provider replay the requests it parked.
 */
public final class AdMobInitListener implements u1.OnInitializationCompleteListener
{
	public final AWAdProvider_AdMob provider;

	public AdMobInitListener(final AWAdProvider_AdMob provider)
	{
		this.provider = provider;
	}

	@Override
	public final void onInitializationComplete(final u1.InitializationStatus status)
	{
		AWAdProvider_AdMob.invokeOnInitialised(this.provider, status);
	}
}
