/*
 * Returns at once when no activity is current, so a request made then is dropped, not retried.
 * Every later step, from AWFreshdesk.init() to showConversations, sits in one try, so a throwable
 * from any of them is reported under "AWFreshdesk.presentSupport" and the remaining steps are
 * skipped.
 */
package com.drarolix.control;

import android.content.Context;

import com.drarolix.ctl.util.AWTools;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;

/**
 * Opens the support conversation for AWFreshdesk.presentSupport, on the UI thread. Like the
 * present methods it initialises Freshchat first if needed and pushes the user's data.
 */
public class SupportLauncher implements Runnable
{
	@Override
	public void run()
	{
		Context context = AWTools.getActivity();
		if ( context == null )
		{
			return;
		}
		try
		{
			if ( !AWFreshdesk.m_initialised )
			{
				AWFreshdesk.init();
			}
			AWFreshdesk.setUserPropertiesAndName();
			AWTools.trace(7, "Calling Freshchat.showConversations()");
			Freshchat.showConversations(context, new ConversationOptions());
		}
		catch( Throwable t )
		{
			AWTools.reportException( "AWFreshdesk.presentSupport", t );
		}
	}
}
