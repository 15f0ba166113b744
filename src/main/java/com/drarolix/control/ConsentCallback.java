/*
 * Kotlin single-argument callbacks that the consent SDK calls with a user response, a ready status
 * or an error. Each instance is fixed to one mode, and the named static instances below pick the
 * mode. Every mode ends by telling the native side, through a ConsentManager notify method, that a
 * step has finished. Response and ready modes first pass the SDK's consent list to
 * ConsentManager.applyConsents, which updates and stores the shared Consents. The ready modes also
 * set ConsentManager.initialized, which ConsentFormRunnable checks before it initialises the SDK
 * again.
 */
package com.drarolix.control;

import android.util.Log;

import com.usercentrics.sdk.UsercentricsReadyStatus;

import kotlin.jvm.functions.Function1;
import consentsdk.FontFileReader;
import app.consent2.ConsentUserResponse;
import errors.ConsentError;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConsentCallback extends Lambda<Object> implements Function1<Object, Object>
{
	public final int mode;

	/**
	 * arity is handed to Lambda as the function's argument count; every instance below uses 1.
	 */
	public ConsentCallback(int arity, final int mode)
	{
		super(arity);
		this.mode = mode;
	}

	@Override
	public final Object invoke(final Object value)
	{
		Unit returnValue;
        switch (this.mode)
        {
            case 0:
				ConsentUserResponse restoreProduct = (ConsentUserResponse)value;
                // A null response gives applyConsents a null list, so the stored consents stay as
                // they were, but collection is still reported as complete.
                ConsentManager.applyConsents((restoreProduct != null) ? restoreProduct.consents : null);
                ConsentManager.notifyCollectComplete();
                returnValue = Unit.INSTANCE;
				break;

			case 1:
				UsercentricsReadyStatus readyStatus = (UsercentricsReadyStatus)value;

				try
				{
					// Get the country code
					ConsentManager.initialized = true;
					ConsentManager.consents.setCountryCode(FontFileReader.getInstance().getData().userLocation.countryCode);
				}

				catch (Exception exception)
				{
					Log.e("AWTRACE", "ConsentManager.start: exception", exception);
				}

				ConsentManager.applyConsents(readyStatus.b);
				// Always reports ready=true, unlike mode 6, which passes the status's own flag.
				ConsentManager.notifyStartupComplete(true);
				returnValue = Unit.INSTANCE;
				break;

			// Errors are logged, and the native side is still told that the step has finished.
			case 2:
				ConsentError error = (ConsentError)value;
				Log.e("AWTRACE", "ConsentManager.start: exception", error);
				ConsentManager.notifyCollectComplete();
				returnValue = Unit.INSTANCE;
				break;

			case 3:
				// Modes 3 and 4 do the same work: apply the response's consents if there are any,
				// then report that the options form has closed.
				ConsentUserResponse restoreProduct2 = (ConsentUserResponse)value;
				ConsentManager.applyConsents((restoreProduct2 != null) ? restoreProduct2.consents : null);
				ConsentManager.notifyOptionsFormClosed();
				returnValue = Unit.INSTANCE;
				break;

			case 4:
				ConsentUserResponse restoreProduct3 = (ConsentUserResponse)value;
				ConsentManager.applyConsents((restoreProduct3 != null) ? restoreProduct3.consents : null);
				ConsentManager.notifyOptionsFormClosed();
				returnValue = Unit.INSTANCE;
				break;

			case 5:
				// An error in this mode closes the options-form step without changing the stored
				// consents.
				ConsentError error2 = (ConsentError)value;
				Log.e("AWTRACE", "ConsentManager.start: exception", error2);
				ConsentManager.notifyOptionsFormClosed();
				returnValue = Unit.INSTANCE;
				break;

			case 6:
				UsercentricsReadyStatus readyStatus2 = (UsercentricsReadyStatus)value;

				try
				{
					// Get the country code
					ConsentManager.initialized = true;
					ConsentManager.consents.setCountryCode(FontFileReader.getInstance().getData().userLocation.countryCode);
					Log.i("AWTRACE", "ConsentManager.start: ready (country=" + ConsentManager.consents.getCountryCode() + ")");
				}

				catch (Exception exception)
				{
					Log.e("AWTRACE", "ConsentManager.start: exception", exception);
				}

				ConsentManager.applyConsents(readyStatus2.b);
				// Reports readyStatus2.a as the ready flag, so startup can be reported as complete
				// but not ready.
				ConsentManager.notifyStartupComplete(readyStatus2.a);
				returnValue = Unit.INSTANCE;
				break;

			default:
				// Mode 7 (readyErrorHandler) and any other unlisted mode treat the value as an
				// error and report startup with ready=false.
				ConsentError error3 = (ConsentError)value;
				Log.e("AWTRACE", "ConsentManager.start: exception", error3);
				ConsentManager.notifyStartupComplete(false);
				returnValue = Unit.INSTANCE;
				break;
		}

		return returnValue;
	}

	/**
	 * Name to mode: consentFormHandler 0, startupHandler 1, optionsErrorHandler 2,
	 * consentFormHandler2 3, optionsFormHandler 4, optionsFormHandler2 5, readyHandler 6,
	 * readyErrorHandler 7 (the default branch).
	 */
	public static final ConsentCallback consentFormHandler = new ConsentCallback(1, 0);
	public static final ConsentCallback consentFormHandler2 = new ConsentCallback(1, 3);
	public static final ConsentCallback optionsErrorHandler = new ConsentCallback(1, 2);
	public static final ConsentCallback optionsFormHandler = new ConsentCallback(1, 4);
	public static final ConsentCallback optionsFormHandler2 = new ConsentCallback(1, 5);
	public static final ConsentCallback readyErrorHandler = new ConsentCallback(1, 7);
	public static final ConsentCallback readyHandler = new ConsentCallback(1, 6);
	public static final ConsentCallback startupHandler = new ConsentCallback(1, 1);
}
