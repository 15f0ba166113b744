/*
 * Lets WebView page script open a shop product-details screen by EAN, either by firing the intent
 * directly or by handing the EAN to the UI thread.
 */
package com.drarolix.ctl.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.Keep;

public class AWWebViewJavascriptInterface {
	
	@JavascriptInterface
	@Keep
	public void launchNookStore(String ean) {
		try {
			Intent intent = new Intent();
			// This is an implicit intent with no target app, so if nothing handles the action,
			// startActivity throws and the toast is shown instead.
			intent.setAction("com.bn.sdk.shop.details");
			intent.putExtra("product_details_ean", ean);
			AWTools.getActivity().startActivity(intent);
		}
		catch (ActivityNotFoundException anfe) {
			Toast.makeText(AWTools.getActivity(), "Failed to find NOOK App Shop", Toast.LENGTH_SHORT).show();
		}
	}

	@JavascriptInterface
	@Keep
	public static void sLaunchNookStore(String ean) {
		// The EAN is only traced here and wrapped in an ActionRunnable with code 3.
		AWTools.trace(7, "launchNookStore EAN = " + ean);
		// need to do this on UIThread
		AWTools.runOnUiThread(new ActionRunnable(ean, 3));
	}
}
