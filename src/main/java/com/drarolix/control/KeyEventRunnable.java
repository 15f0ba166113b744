/*
 * Forwards one character to the native key handler on whichever thread runs it.
 */
package com.drarolix.control;

public final class KeyEventRunnable implements Runnable
{
	public final char key;

	public KeyEventRunnable(final char key)
	{
		this.key = key;
	}

	@Override
	public final void run()
	{
		AWNDKLib.onKeyEvent(this.key);
	}
}
