/*
 * Every put, remove and clear forwards to the wrapped editor and returns this wrapper, so a
 * chained call ends in this class's apply(). Edits stay invisible to readers until the commit
 * runs: at once out of the foreground, or on the single PrefsCommit thread in the foreground,
 * where commits from several editors keep their apply order.
 */
package com.drarolix.ctl.util;

import android.content.SharedPreferences;

import app.task.DispatchRunnable;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The editor handed out by DebugFlags. Edits go to the wrapped editor; apply() does not queue the
 * write with the framework (whose pending writes onPause and onStop wait for) but commits on this
 * class's own background thread while the game is in the foreground, and at once otherwise.
 */
public final class PrefsCommitTask implements SharedPreferences.Editor
{
	// one thread, so commits land in the order they were applied
	private static final ExecutorService executor = Executors.newSingleThreadExecutor( r -> {
		Thread t = new Thread( r, "PrefsCommit" );
		// A daemon thread, so a queued commit does not hold the VM open.
		t.setDaemon( true );
		return t;
	} );

	public final SharedPreferences.Editor editor;

	public PrefsCommitTask( SharedPreferences.Editor editor ) {
		this.editor = editor;
	}

	@Override
	public void apply() {
		// Read at apply time: a task queued just before the game leaves the foreground still
		// commits on the background thread.
		if (DebugFlags.inForeground) {
			// DispatchRunnable kind 17 commits this task's editor
			executor.execute( new DispatchRunnable( 17, this ) );
		} else {
			editor.commit();
		}
	}

	@Override
	public boolean commit() {
		// commit() stays synchronous in both states.
		return editor.commit();
	}

	@Override
	public SharedPreferences.Editor putString( String key, String value ) {
		editor.putString( key, value );
		return this;
	}

	@Override
	public SharedPreferences.Editor putStringSet( String key, Set<String> values ) {
		editor.putStringSet( key, values );
		return this;
	}

	@Override
	public SharedPreferences.Editor putInt( String key, int value ) {
		editor.putInt( key, value );
		return this;
	}

	@Override
	public SharedPreferences.Editor putLong( String key, long value ) {
		editor.putLong( key, value );
		return this;
	}

	@Override
	public SharedPreferences.Editor putFloat( String key, float value ) {
		editor.putFloat( key, value );
		return this;
	}

	@Override
	public SharedPreferences.Editor putBoolean( String key, boolean value ) {
		editor.putBoolean( key, value );
		return this;
	}

	@Override
	public SharedPreferences.Editor remove( String key ) {
		editor.remove( key );
		return this;
	}

	@Override
	public SharedPreferences.Editor clear() {
		editor.clear();
		return this;
	}
}
