/*
 * Looks up the preferences through AWTools.getActivity on each call; the file belongs to the
 * application, so a value written under one activity is read back under the next.
 */
package com.drarolix.ctl.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent key-value settings of the game, kept in the "KVStore" preferences of the
 * current activity's application. Without an activity, reads give the default and writes are
 * dropped (traced).
 */
public final class KVStore
{
	public static final String PREFS_NAME = "KVStore";

	private KVStore() {
	}

	private static SharedPreferences prefs() {
		Context activity = AWTools.getActivity();
		return activity == null ? null : activity.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE );
	}

	public static boolean getBool( String key, boolean dflt ) {
		SharedPreferences prefs = prefs();
		return prefs == null ? dflt : prefs.getBoolean( key, dflt );
	}

	public static void setBool( String key, boolean value ) {
		SharedPreferences prefs = prefs();
		if (prefs == null) {
			AWTools.trace( 8, "KVStore.setBool(" + key + "): no activity, not stored" );
			return;
		}
		// commit() blocks the calling thread until the write ends, so a successful write is on
		// disk when setBool returns.
		prefs.edit().putBoolean( key, value ).commit();
	}
}
