/*
 * Focus listener that only traces, at level 1, whether the view gained or lost focus. It changes
 * no state.
 */
package com.drarolix.control;

import android.view.View;

import com.drarolix.ctl.util.AWTools;

public final class FocusChangeListener implements View.OnFocusChangeListener
{
	@Override
	public final void onFocusChange(View view, boolean hasFocus)
	{
		if (hasFocus)
		{
			AWTools.trace(1, "game has focus");
		}
		else
		{
			AWTools.trace(1, "something stole focus");
		}
	}
}
