/*
 * Only a success status changes anything: the count is stored in AWFreshdesk.m_unreadCount before
 * onReceivedUnreadCount hands it on, so the kept value is already current when the game is told. A
 * zero count is stored like any other.
 */
package com.drarolix.control;

import com.drarolix.ctl.util.AWTools;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;

/**
 * Receives the unread message count asked for by AWFreshdesk.fetchUnreadCount, keeps it for
 * AWFreshdesk.getUnreadCount and hands it on to the native game.
 */
public class UnreadCountCallback implements com.freshchat.consumer.sdk.UnreadCountCallback
{
	@Override
	public void onResult( FreshchatCallbackStatus status, int unreadCount )
	{
		if ( status != FreshchatCallbackStatus.STATUS_SUCCESS )
		{
			// The last known count stays.
			AWTools.trace( 8, "AWFreshdesk.fetchUnreadCount failed: " + status );
			return;
		}
		AWTools.trace( 7, "AWFreshdesk.fetchUnreadCount(): " + unreadCount + " unread" );
		AWFreshdesk.m_unreadCount = unreadCount;
		AWFreshdesk.onReceivedUnreadCount( unreadCount );
	}
}
