/*
 * Stores an EAN and a kind; run() makes a new AWWebViewJavascriptInterface and opens the store
 * page only for kind 3, and any other kind does nothing.
 */
package com.drarolix.ctl.util;

/**
 * UI-thread actions of the web view bridge, picked by kind.
 * 3: opens the NOOK store page of the product with the given EAN.
 */
public final class ActionRunnable implements Runnable
{
	public final String ean;
	public final int kind;

	public ActionRunnable(final String ean, final int kind)
	{
		this.ean = ean;
		this.kind = kind;
	}

	@Override
	public void run()
	{
		if (kind == 3)
			new AWWebViewJavascriptInterface().launchNookStore(ean);
	}
}
