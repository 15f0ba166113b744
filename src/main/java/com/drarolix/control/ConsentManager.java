/*
 * Static bridge between the native side and a consent SDK reached through FontFileReader. The
 * static consents object and the initialized flag are shared with ConsentCallback and
 * ConsentFormRunnable. start() initialises the SDK and registers callbacks. When the SDK answers,
 * the callbacks apply its consent list and call the native notify methods. applyConsents turns
 * that list into accepted service ids and an explicit-consent flag, then caches the result as
 * JSON. Form requests are posted to the UI thread. getConsents and getIABTCFStrings read IABTCF
 * strings from the package's default preferences file.
 */
package com.drarolix.control;

import seltenia.ConsentMode;
import consentsdk.FontFileReader;
import app.consent2.BannerSettings;
import app.consent2.ButtonColumn;
import app.consent2.ButtonRow;
import app.consent2.ButtonSettings;
import app.consent2.ButtonType;
import app.consent2.FirstLayerStyleSettings;
import consentui.GeneralStyleSettings;
import consentui.SecondLayerStyleSettings;
import json.JsonConverter;
import json.JsonConverterBuilder;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWTools;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class ConsentManager
{
	/**
	 * Shared, mutable state: retrieve replaces the whole object, while applyConsents, getConsents
	 * and the ready callbacks change it in place.
	 */
	public static Consents consents = new Consents();

	/**
	 * Set to true by ConsentCallback modes 1 and 6. ConsentFormRunnable reads it to decide whether
	 * the SDK must be initialised first.
	 */
	public static boolean initialized;

	/**
	 * Implemented on the native side. They are reached through the notify wrappers below, and
	 * onAcceptAllComplete also through acceptAll.
	 */
	private static final native void onAcceptAllComplete();
	private static final native void onCollectConsentComplete();
	private static final native void onOptionsFormClosed();
	private static final native void onStartupComplete(boolean ready);

	@Keep
	public static final void acceptAll()
	{
		// Applying the SDK's accept-all result stores it before the native side is told, so the
		// cache is already current when onAcceptAllComplete runs.
		applyConsents(FontFileReader.getInstance().acceptAll(ConsentMode.IMPLICIT));
		onAcceptAllComplete();
	}

	@Keep
	public static final void collectConsent(Map<String, String> uiColors)
	{
		final AWActivity activity = AWTools.getActivity();
		if (activity == null)
		{
			return;
		}

		// Does nothing when there is no current activity. Otherwise the colours are passed to a
		// UiActionRunnable in mode 4 on the UI thread.
		AWTools.runOnUiThread(new uitask.UiActionRunnable(activity, 4, uiColors));
	}

	public static final void applyConsents(List serviceConsents)
	{
		// A null list leaves both the in-memory consents and the cache untouched.
		if (serviceConsents == null)
		{
			return;
		}

		Iterable<UsercentricsServiceConsent> iterable = (Iterable<UsercentricsServiceConsent>)serviceConsents;

		ArrayList<UsercentricsServiceConsent> acceptedConsents = new ArrayList<>();
		for (Object obj : iterable)
		{
			if (((UsercentricsServiceConsent)obj).b)
			{
				acceptedConsents.add((UsercentricsServiceConsent)obj);
			}
		}

		// Presized to the number of accepted entries, because acceptedConsents is a collection.
		Collection serviceIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(acceptedConsents, 10));
		for (UsercentricsServiceConsent consent : acceptedConsents)
		{
			serviceIds.add(consent.e);
		}

		// Store the ids of the accepted services
		consents.setServices((String[])serviceIds.toArray(new String[0]));

		// Scans all entries, accepted or not. An empty list gives false, and the first EXPLICIT
		// mode found gives true.
		boolean explicitConsents = false;
		if (iterable instanceof Collection && ((Collection<?>)iterable).isEmpty())
		{
			explicitConsents = false;
		}
		else
		{
			for (UsercentricsServiceConsent consent : iterable)
			{
				if (consent.d == ConsentMode.EXPLICIT)
				{
					explicitConsents = true;
					break;
				}
			}
		}
		consents.setExplicitConsent(explicitConsents);

		// Stored after each update so the JSON cache matches the in-memory consents.
		store();
	}

	public static final BannerSettings buildUiSettings(Map uiColors, boolean showVendorInfo)
	{
		// A null colour map gives null settings. A missing or unparsable colour entry makes
		// Color.parseColor throw.
		if (uiColors == null)
		{
			return null;
		}

		// General styles
		final GeneralStyleSettings generalStyles = new GeneralStyleSettings(
			Color.parseColor((String)uiColors.get("background")),
			Color.parseColor((String)uiColors.get("secondaryBackground")),
			Color.parseColor((String)uiColors.get("link")),
			Color.parseColor((String)uiColors.get("tab")),
			Color.parseColor((String)uiColors.get("borders")),
			Boolean.valueOf(!showVendorInfo)
		);

		// First layer styles
		final FirstLayerStyleSettings firstLayerStyles = new FirstLayerStyleSettings(
			new ButtonColumn(CollectionsKt.listOf(new ButtonSettings[] {
				new ButtonSettings(ButtonType.ACCEPT_ALL, Color.parseColor((String)uiColors.get("buttonBackground")), 110),
				new ButtonSettings(ButtonType.MORE, Color.parseColor((String)uiColors.get("secondaryButtonBackground")), 102),
			})));

		// Second layer styles
		final SecondLayerStyleSettings secondLayerStyles = new SecondLayerStyleSettings(
			new ButtonRow(CollectionsKt.listOf(new ButtonSettings[] {
				new ButtonSettings(ButtonType.SAVE, Color.parseColor((String)uiColors.get("secondaryButtonBackground")), 110),
				new ButtonSettings(ButtonType.ACCEPT_ALL, Color.parseColor((String)uiColors.get("buttonBackground")), 110),
			})),
			showVendorInfo
		);

		// Banner Settings
		return new BannerSettings(
			generalStyles,
			firstLayerStyles,
			secondLayerStyles
		);
	}

	@Keep
	public static final Consents getConsents()
	{
		// Refreshes the four IABTCF strings from the package's default preferences file, with null
		// stored as empty. Without an activity the last values stay. Returns the shared object
		// itself.
		final AWActivity activity = AWTools.getActivity();
		if (activity != null)
		{
			final SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
			String entry = prefs.getString("IABTCF_PurposeConsents", "");
			consents.setPurposeConsents(entry == null ? "" : entry);
			entry = prefs.getString("IABTCF_VendorConsents", "");
			consents.setVendorConsents(entry == null ? "" : entry);
			entry = prefs.getString("IABTCF_VendorLegitimateInterests", "");
			consents.setVendorLegitimateInterests(entry == null ? "" : entry);
			entry = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
			consents.setPurposeLegitimateInterests(entry == null ? "" : entry);
		}

		return consents;
	}

	@Keep
	public static final String getCountryCode()
	{
		// Reads straight from the SDK rather than from the country code stored in consents.
		return FontFileReader.getInstance().getData().userLocation.countryCode;
	}

	@Keep
	public static final String[] getIABTCFStrings()
	{
		final AWActivity activity = AWTools.getActivity();
		if (activity == null)
		{
			return null;
		}

		final SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);

		String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
		purposeConsents = purposeConsents == null ? "" : purposeConsents;
		String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");
		vendorConsents = vendorConsents == null ? "" : vendorConsents;
		String vendorInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "");
		vendorInterests = vendorInterests == null ? "" : vendorInterests;
		String purposeInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
		purposeInterests = purposeInterests == null ? "" : purposeInterests;
		// Returns purpose consents, purpose interests, vendor consents, vendor interests, which is
		// not the order they are read in.
		return new String[] {purposeConsents, purposeInterests, vendorConsents, vendorInterests};
	}

	public static final void notifyCollectComplete()
	{
		onCollectConsentComplete();
	}

	public static final void notifyOptionsFormClosed()
	{
		onOptionsFormClosed();
	}

	public static final void notifyStartupComplete(final boolean ready)
	{
		onStartupComplete(ready);
	}

	@Keep
	public static final void presentConsentForm(Map<String, String> uiColors)
	{
		// Mode 0 of ConsentFormRunnable collects consent and initialises the SDK first if needed.
		AWTools.runOnUiThread(new ConsentFormRunnable(0, uiColors));
	}

	@Keep
	public static final void presentOptionsForm(Map<String, String> uiColors)
	{
		// Mode 1 of ConsentFormRunnable builds and shows the options form with vendor info
		// enabled.
		AWTools.runOnUiThread(new ConsentFormRunnable(1, uiColors));
	}

	@Keep
	public static final boolean retrieve()
	{
		// Returns false with no activity or an empty cache entry. On success it replaces consents
		// wholesale, so in-memory changes that were never stored are lost.
		final JsonConverter gson = new JsonConverterBuilder().build();

		final Activity activity = AWTools.getActivity();
		final SharedPreferences prefs = (activity != null) ? activity.getPreferences(0) : null;
		if (prefs == null)
		{
			return false;
		}

		String jsonString = prefs.getString("ConsentCache", "");
		jsonString = jsonString == null ? "" : jsonString;
		if (jsonString.length() > 0)
		{
			consents = (Consents)gson.fromJson(Consents.class, jsonString);
			return true;
		}
		return false;
	}

	@Keep
	public static final void start()
	{
		final AWActivity activity = AWTools.getActivity();
		if (activity == null)
		{
			return;
		}

		// readyHandler (mode 6) reports the SDK's own ready flag. readyErrorHandler (mode 7)
		// reports ready=false.
		FontFileReader.initialize(activity, new UsercentricsOptions());
		FontFileReader.whenReady(ConsentCallback.readyHandler, ConsentCallback.readyErrorHandler);
	}

	@Keep
	public static final void store()
	{
		// Serialises on every call. The JSON is written only when an activity exists, to that
		// activity's private preferences, not the _preferences file read for the IABTCF strings.
		final JsonConverter gson = new JsonConverterBuilder().build();
		final String jsonString = gson.toJson(consents);

		// Debug ...
		java.lang.System.out.println(jsonString);

		final Activity activity = AWTools.getActivity();
		final SharedPreferences prefs = (activity != null) ? activity.getPreferences(0) : null;
		if (prefs == null)
		{
			return;
		}

		final SharedPreferences.Editor editor = prefs.edit();
		editor.putString("ConsentCache", jsonString);
		// apply() writes to disk asynchronously, so the call returns before the write has
		// finished.
		editor.apply();
	}
}
