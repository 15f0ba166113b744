/*
 * Bridges native code to the Freshchat support SDK through static methods. Calls that open FAQ or
 * conversation screens are posted to the UI thread. There, each one runs Freshchat init with the
 * shared hlConfig if m_initialised is still false, then pushes the collected custom data and a
 * display name to the Freshchat user before showing the screen. Pairs stored by addCustomData live
 * in the shared m_customDataMap, so they must be added before a screen opens to be sent with it.
 * Unread counts are requested asynchronously through a callback, and getUnreadCount only returns
 * the cached m_unreadCount.
 */
package com.drarolix.control;

import android.content.Context;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWTools;
import com.bugsnag.android.Bugsnag;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

@Keep
public class AWFreshdesk
{
	private static final String PREFS_FILE = "com.drarolix.ctl.freshdesk";
	/**
	 * Cached unread count returned by getUnreadCount; starts at zero.
	 */
	static int m_unreadCount = 0;
	/**
	 * Custom user data sent to Freshchat on every screen launch; Hashtable rejects null keys and
	 * values, which is why addCustomData substitutes a placeholder string for them.
	 */
	static Hashtable<String,String> m_customDataMap = new Hashtable<>();
	public static final String appID = "YOUR_FRESHCHAT_APP_ID";
	public static final String appKey = "YOUR_FRESHCHAT_APP_KEY";
	/**
	 * Set by init() or by the first show method so later launches skip Freshchat init; init() sets
	 * it even when its own init call throws.
	 */
	static boolean m_initialised = false;
	/**
	 * Shared config used both by the lazy init in the show methods and by init(), which replaces
	 * it with a new instance built from the same id and key.
	 */
	static FreshchatConfig hlConfig = new FreshchatConfig(appID, appKey);

	/**
	 * Implemented natively; lets Java hand an unread count back to native code.
	 */
	public static native void onReceivedUnreadCount( int unreadCount );
	@Keep
	public static void presentFAQArticle( String faqID, String[] tags)
	{
		// The screen opens later on the UI thread, so failures there are reported by the show
		// method rather than thrown back to this caller.
		AWTools.runOnUiThread(() -> showFAQArticle(tags, faqID));
	}

	@Keep
	public static void presentFAQCategories( String tagName, String resultTag, String[] tags)
	{
		AWTools.runOnUiThread(() -> showFAQCategories(tags, resultTag, tagName));
	}
	
	@Keep
	public static void presentChatChannel( String tags, String res_tag)
	{
		AWTools.runOnUiThread(() -> showChatChannel(tags, res_tag));
	}

	public static void sendMessage(String message, String tags)
	{
		FreshchatMessage fcm = new FreshchatMessage().setTag(tags).setMessage(message);
		Freshchat.sendMessage(AWTools.getActivity(), fcm);
	}

	public static void setUserName()
	{
		// The current user is read, edited and written back with setUser, so user fields not
		// touched here keep their values.
		FreshchatUser user = Freshchat.getInstance(AWTools.getActivity()).getUser();

		String store_code = "?";
		if ( m_customDataMap.containsKey("store") )
		{
			store_code = m_customDataMap.get("store");
		}
		
		String player_key = "?";
		if ( m_customDataMap.containsKey("pk") )
		{
			player_key = m_customDataMap.get("pk");
		}

		List<String> keysToSearchFor = Arrays.asList("uid");
		for( String key : keysToSearchFor )
		{
			AWTools.trace( 1, "AWFreshdesk.addAllCustomData: looking for " + key );
			
			if ( m_customDataMap.containsKey(key) )
			{
				// For example uid "42", store "gp" and pk "abc" give "42 (gp/abc)"; a missing
				// store or pk shows as "?". With no uid the name is left unchanged, but setUser
				// still runs.
				final String name = m_customDataMap.get(key) + " (" + store_code + "/" + player_key + ")";

				user.setFirstName(name);
				user.setLastName("");
	
				AWTools.trace( 1, "AWFreshdesk.setUserName: settings to '" + name + "'" );
				break;
			}
		}
		
		try
		{
			Freshchat.getInstance(AWTools.getActivity()).setUser(user);
		}
		catch( Throwable t )
		{
			AWTools.trace( 8, "AWFreshdesk.setUserName exception: " + t );
		}
	}

	public static void setUserPropertiesAndName()
	{
		// Properties and name are set in separate try blocks, so a failure setting properties
		// still lets the name be set.
		try
		{
			Freshchat.getInstance(AWTools.getActivity()).setUserProperties( m_customDataMap );
		}
		catch( Throwable t )
		{
			AWTools.trace( 8, "AWFreshdesk.setUserPropertiesAndName exception: " + t );
		}

		setUserName();
	}

	/**
	 *  Adds custom data to the store. If the key already exists in the table,
	 *  its value will be overwritten by the new value.
	 *  Null values will be translated into the string "<null>".
	 *  @param key The key to be added to the store, if not already present.
	 *  @param value The value to be added to the store, overwriting existing value if key already present.
	 */
	public static void addCustomData( String key, String value )
	{
		if ( key == null ) key = "<null>";
		if ( value == null ) value = "<null>";
		m_customDataMap.put( key, value );
	}

	public static void presentSupport()
	{
		AWTools.runOnUiThread(new SupportLauncher());
	}

	private static void showFAQCategories( String[] tags, String resultTag, String tagName)
	{
		Context context = AWTools.getActivity();

		if ( context != null )
		{
			try
			{
				// This initialises lazily for calls made before init(), with the same config that
				// init() uses.
				if ( !m_initialised )
				{
					AWTools.trace(7, "Calling Freshchat.init()");
					Freshchat.getInstance(context).init(hlConfig);
					m_initialised = true;
				}

				setUserPropertiesAndName();

				List<String> mTags = new ArrayList<>(Arrays.asList(tags));
				List<String> contactUsTags= new ArrayList<>();
				// Only the first tag filters the contact-us option; an empty tags array throws
				// here and the catch below reports it.
				contactUsTags.add(tags[0]);

				for ( int i = 0; i < mTags.size(); i++ )
				{
					AWTools.trace( 1, "presentFAQCategories: tag[" + i + "]='" + mTags.get(i) + "'" );
				}

				// Categories are filtered by every tag and paired with resultTag, while the
				// contact-us option is filtered by the first tag and paired with tagName.
				final FaqOptions faqOptions = new FaqOptions()
						.showContactUsOnAppBar(true)
						.showFaqCategoriesAsGrid(false)
						.filterByTags(mTags, resultTag, FaqOptions.FilterType.CATEGORY)
						.filterContactUsByTags(contactUsTags, tagName);
				AWTools.trace(7, "Calling Freshchat.showFAQs()");
				Freshchat.showFAQs(context, faqOptions);
			}
			catch( Throwable t )
			{
				AWTools.reportException( "AWFreshdesk.presentFAQCategories", t );
			}
		}
	}

	private static void showFAQArticle( String[] tags, String faqID)
	{
		Context context = AWTools.getActivity();

		if ( context != null )
		{
			try
			{
				if ( !m_initialised )
				{
					AWTools.trace(7, "Calling Freshchat.init()");
					Freshchat.getInstance(context).init(hlConfig);
					m_initialised = true;
				}

				setUserPropertiesAndName();

				List<String> mTags = new ArrayList<>(Arrays.asList(tags));
				List<String> contactUsTags= new ArrayList<>();
				contactUsTags.add(tags[0]);

				// Same steps as showFAQCategories, but filters down to an article, passing faqID
				// where that method passes resultTag, and pairs contact-us with "Messages".
				final FaqOptions faqOptions = new FaqOptions()
						.showContactUsOnAppBar(true)
						.showFaqCategoriesAsGrid(false)
						.filterByTags(mTags, faqID, FaqOptions.FilterType.ARTICLE)
						.filterContactUsByTags(contactUsTags, "Messages");
				AWTools.trace(7, "Calling Freshchat.showFAQs()");
				Freshchat.showFAQs(context, faqOptions);
			}
			catch( Throwable t )
			{
				AWTools.reportException( "AWFreshdesk.presentFAQArticle", t );
			}
		}
	}

	private static void showChatChannel( String tags, String res_tag)
	{
		Context context = AWTools.getActivity();

		if ( context != null )
		{
			try
			{
				if ( !m_initialised )
				{
					AWTools.trace(7, "Calling Freshchat.init()");
					Freshchat.getInstance(context).init(hlConfig);
					m_initialised = true;
				}

				setUserPropertiesAndName();

				List<String> mTags = new ArrayList<>();
				// A single tag string, not an array, filters the conversation list.
				mTags.add(tags);

				final ConversationOptions convOptions = new ConversationOptions().filterByTags(mTags, res_tag);
				AWTools.trace(7, "Calling Freshchat.showConversations()");
				Freshchat.showConversations(context, convOptions);
			}
			catch( Throwable t )
			{
				AWTools.reportException( "AWFreshdesk.presentFAQCategories", t );
			}
		}
	}

	public static void init()
	{
		// Rebuilds the config on every call, then initialises Freshchat; a failure is reported
		// both through AWTools and to Bugsnag.
		hlConfig = new FreshchatConfig(appID, appKey);

		AWTools.trace(7, "Calling Freshchat.init()");
		try
		{
			Freshchat.getInstance(AWTools.getActivity()).init(hlConfig);
		}
		catch( Throwable t )
		{
			AWTools.reportException("AWFreshdesk.init", t );
			Bugsnag.getClient().notify(t, null);
		}
		// Set even after a failed init, so the show methods will not retry init later.
		m_initialised = true;
	}

	public static void fetchUnreadCount( String freshDamageTag)
	{
		List<String> mTags = new ArrayList<>();
		mTags.add(freshDamageTag);

		AWTools.trace( 7, "AWFreshdesk.fetchUnreadCount(): fetching..." );

		try
		{
			// The count arrives later through UnreadCountCallback; this method returns nothing,
			// and exceptions are only traced.
			Freshchat.getInstance(AWTools.getActivity()).getUnreadCountAsync(new UnreadCountCallback(), mTags);
		}
		catch (Throwable t)
		{
			AWTools.trace( 9, "Freshchat.init threw exception: " + t);
		}
	}

	public static int getUnreadCount()
	{
		return( m_unreadCount );
	}

	public static void leaveBreadcrumb(String message)
	{
		Bugsnag.leaveBreadcrumb(message);
	}
}
