// Part of the ad SDK stand-in: the full-screen placeholder that a shown ad is. It says which ad
// unit it stands for and closes when the user taps Close.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

final class AdPlaceholder {
	/** The adapter class name that the local placeholder ads report. */
	static final String ADAPTER = "ads.LocalPlaceholderAdapter";

	/** Shows the placeholder; the callback hears of the show and, when the user closes it, the dismissal. */
	static Dialog show(Activity activity, String label, w1.FullScreenContentCallbackHolder holder, Runnable onClose) {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setBackgroundColor(Color.rgb(0x30, 0x30, 0x60));
		TextView text = new TextView(activity);
		text.setText(label);
		text.setTextColor(Color.WHITE);
		Button close = new Button(activity);
		close.setText("Close");
		close.setOnClickListener(v -> dialog.dismiss());
		layout.addView(text);
		layout.addView(close);
		dialog.setContentView(layout);
		dialog.setOnDismissListener(d -> {
			onClose.run();
			if (holder != null && holder.callback != null)
				holder.callback.onAdDismissedFullScreenContent();
		});
		dialog.show();
		if (holder != null && holder.callback != null)
			holder.callback.onAdShowedFullScreenContent();
		return dialog;
	}
}
