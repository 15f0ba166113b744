/*
 * Only kind 4 acts; any other kind leaves the switch with no effect. For kind 4 the argument is
 * cast to a raw Map, turned into UI settings by ConsentManager.buildUiSettings with false, and
 * used to build and show the ld banner.
 */
package uitask;

import com.drarolix.control.AWActivity;
import com.drarolix.control.ConsentCallback;
import com.drarolix.control.ConsentManager;
import com.google.android.gms.internal.ads.ld;

import java.util.Map;

/**
 * A UI-thread action on the game activity, chosen by kind. Kind 4 shows the first consent layer in
 * the game's colours (ConsentManager.collectConsent); the user's choice goes to
 * ConsentCallback.consentFormHandler.
 */
public final class UiActionRunnable implements Runnable
{
	public final AWActivity activity;
	public final int kind;
	public final Object argument;

	public UiActionRunnable(final AWActivity activity, final int kind, final Object argument)
	{
		this.activity = activity;
		this.kind = kind;
		this.argument = argument;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 4:
				// The banner is not cancelable here (preventDismiss is !showVendorInfo).
				final ld banner = new ld(this.activity, ConsentManager.buildUiSettings((Map)this.argument, false));
				// The handler is read from the static ConsentCallback field at the moment the
				// banner is shown.
				banner.showFirstLayer(ConsentCallback.consentFormHandler);
				break;
		}
	}
}
