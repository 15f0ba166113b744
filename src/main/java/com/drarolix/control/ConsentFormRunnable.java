package com.drarolix.control;

import consentsdk.FontFileReader;
import app.network.CallbackLambda;

import com.drarolix.ctl.util.AWTools;
import com.google.android.gms.internal.ads.ld;
import com.usercentrics.sdk.UsercentricsOptions;

import java.util.Map;

/**
 * Mode 0 collects consent. Any other value shows the options form with vendor info on. Both paths
 * initialise the SDK first when needed.
 */
public final class ConsentFormRunnable implements Runnable
{
	public final Map params;

	public final int mode;

	public ConsentFormRunnable(final int mode, final Map params)
	{
		this.mode = mode;
		this.params = params;
	}

	@Override
	public final void run()
	{
		switch (this.mode)
		{
			case 0:
				// Collect consent once the consent SDK is initialised
				final AWActivity activity = AWTools.getActivity();
				if (activity != null)
				{
					// When the SDK is not initialised, startupHandler applies consents and reports
					// startup with ready=true, then consent is collected.
					if (ConsentManager.initialized)
					{
						ConsentManager.collectConsent(params);
					}
					else
					{
						// Initialise the consent SDK and wait until it is ready
						FontFileReader.initialize(activity, new UsercentricsOptions());
						FontFileReader.whenReady(
								status -> { ConsentCallback.startupHandler.invoke(status); ConsentManager.collectConsent(params); return kotlin.Unit.INSTANCE; },
								ConsentCallback.optionsErrorHandler
						);
					}
				}
				break;

			default:
				final AWActivity activity2 = AWTools.getActivity();
				if (activity2 != null)
				{
					// The form is built before the check so the same instance can be shown now or
					// from the ready callback.
					final ld consentForm = new ld(activity2, ConsentManager.buildUiSettings(params, true));
					if (ConsentManager.initialized)
					{
						// consentFormHandler2 applies the result and then reports that the options
						// form closed.
						consentForm.r(ConsentCallback.consentFormHandler2);
					}
					else
					{
						FontFileReader.initialize(activity2, new UsercentricsOptions());
						FontFileReader.whenReady(
								new CallbackLambda(14, consentForm),
								ConsentCallback.optionsFormHandler2
						);
					}
				}
		}
	}
}
