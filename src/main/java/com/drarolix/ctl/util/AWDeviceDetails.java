/*
 * Builds a new details object on each call from Build, the activity's display metrics,
 * AWTools.getDisplayDimensions and the default locale; nothing is cached, so a later call sees a
 * changed locale or rotation.
 */
package com.drarolix.ctl.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Facts about the device handed to the native game with the first view size
 * (AWNDKLib.viewInitialised), which reads the fields.
 */
public final class AWDeviceDetails
{
	public String manufacturer;
	public String model;
	public int sdkVersion;
	public int densityDpi;
	public float xdpi;
	public float ydpi;
	public int displayWidth;
	public int displayHeight;
	public boolean tablet;
	public String language;
	public String country;

	public static AWDeviceDetails get( Activity activity ) {
		AWDeviceDetails details = new AWDeviceDetails();
		details.manufacturer = Build.MANUFACTURER;
		details.model = Build.MODEL;
		details.sdkVersion = Build.VERSION.SDK_INT;
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		details.densityDpi = dm.densityDpi;
		details.xdpi = dm.xdpi;
		details.ydpi = dm.ydpi;
		// This size comes from AWTools' current activity, not the one passed in, or from system
		// metrics when none is set.
		IntPair size = AWTools.getDisplayDimensions();
		details.displayWidth = size.first;
		details.displayHeight = size.second;
		// Masking keeps only the screen size class: large and xlarge count as a tablet, small and
		// normal do not.
		details.tablet = (activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
		Locale locale = Locale.getDefault();
		// e.g. "en" and "GB" for a British English locale.
		details.language = locale.getLanguage();
		details.country = locale.getCountry();
		return details;
	}
}
