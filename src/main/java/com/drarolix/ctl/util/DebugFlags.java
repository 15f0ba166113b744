/*
 * Only edit() changes anything: every other method passes straight through, so reads see a
 * PrefsCommitTask's edits only after its commit has run, which in the foreground happens later on
 * the background thread. The static flags are shared by all wrappers rather than kept per name, so
 * one inForeground value decides for every PrefsCommitTask.
 */
package com.drarolix.ctl.util;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The preferences the application hands out: one wrapper per preferences name (AWApplication
 * keeps them in instances). Reads go to the wrapped preferences; edit() gives a PrefsCommitTask,
 * whose apply() commits off the main thread while the game is in the foreground.
 */
public final class DebugFlags implements SharedPreferences
{
	// preferences name -> wrapper, filled by AWApplication.getSharedPreferences
	public static final HashMap instances = new HashMap();

	// true between the activity's onResume and onPause
	public static volatile boolean inForeground = false;

	// when set, each background commit waits 200 ms first (for testing slow storage)
	public static volatile boolean delayCommit = false;

	public final SharedPreferences prefs;
	public final String name;

	public DebugFlags( SharedPreferences prefs, String name ) {
		this.prefs = prefs;
		this.name = name;
	}

	@Override
	public Editor edit() {
		// Each call wraps a new editor, so two editors' pending edits stay apart until each is
		// applied or committed.
		return new PrefsCommitTask( prefs.edit() );
	}

	@Override
	public Map<String, ?> getAll() {
		return prefs.getAll();
	}

	@Override
	public String getString( String key, String defValue ) {
		return prefs.getString( key, defValue );
	}

	@Override
	public Set<String> getStringSet( String key, Set<String> defValues ) {
		return prefs.getStringSet( key, defValues );
	}

	@Override
	public int getInt( String key, int defValue ) {
		return prefs.getInt( key, defValue );
	}

	@Override
	public long getLong( String key, long defValue ) {
		return prefs.getLong( key, defValue );
	}

	@Override
	public float getFloat( String key, float defValue ) {
		return prefs.getFloat( key, defValue );
	}

	@Override
	public boolean getBoolean( String key, boolean defValue ) {
		return prefs.getBoolean( key, defValue );
	}

	@Override
	public boolean contains( String key ) {
		return prefs.contains( key );
	}

	@Override
	public void registerOnSharedPreferenceChangeListener( OnSharedPreferenceChangeListener listener ) {
		// The listener sits on the wrapped preferences, so it hears changes made through this
		// wrapper or any other route to them; the framework holds it weakly, so the caller must
		// keep a reference.
		prefs.registerOnSharedPreferenceChangeListener( listener );
	}

	@Override
	public void unregisterOnSharedPreferenceChangeListener( OnSharedPreferenceChangeListener listener ) {
		prefs.unregisterOnSharedPreferenceChangeListener( listener );
	}
}
