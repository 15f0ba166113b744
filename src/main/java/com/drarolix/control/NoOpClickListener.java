/*
 * Click listener that ignores the click and its arguments, for dialog buttons that need a listener
 * but no action.
 */
package com.drarolix.control;

import android.content.DialogInterface;

public final class NoOpClickListener implements android.content.DialogInterface.OnClickListener
{
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int i)
	{
		// Nothing to do
	}
}
