/*
 * Adapts the Google Mobile Ads SDK to the AWAdProvider contract and holds at most one interstitial
 * and one rewarded ad at a time. init splits the ad unit string and starts a background thread;
 * that thread installs a request configuration and starts SDK initialisation. Load requests that
 * arrive before onInitialised runs are recorded in a static flag array and issued again from
 * onInitialised. Requests and shows are posted to the UI thread as AdMobRunnable or
 * AdMobActivityRunnable objects, each built with an integer code. Load callbacks store the ad and
 * attach a Callback, which reports show, failure, dismissal and reward back through queueState and
 * callRewardCallback.
 */
package com.drarolix.control;

import android.os.RemoteException;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWTools;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.RewardedAdImpl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import w1.FullScreenContentHost;
import w1.MobileAdsSettings;
import w1.ServedResponse;

public class AWAdProvider_AdMob extends AWAdProvider {
  /**
   * Indexed by the AdFormat constants (0 interstitial, 1 rewarded). A true entry means a load was
   * asked for before initialisation finished and must be issued again by onInitialised. Both this
   * array and m_initialised are static, so every instance shares them.
   */
  private static final boolean[] m_requestOnInitialised = {false, false};
  /**
   * Set only by onInitialised. Until then loadInterstitialAd and loadRewardedAd record the request
   * instead of loading.
   */
  private static boolean m_initialised;

  // ad mob related rewarded members
  private String m_rewardedAdUnitID;
  /**
   * Non-null from a successful load until the ad is shown, dismissed or stopped. showRewardedAd
   * and getPartnerName treat null as no ad ready.
   */
  private J1.RewardedAd m_rewardedAd;

  // ad mob related interstitial members
  private String m_interstitialAdUnitID;
  /**
   * Same lifecycle as m_rewardedAd, for the interstitial format. showInterstitialAd treats null as
   * not ready and queues STATE_FAILED.
   */
  private B1.InterstitialAd m_interstitialAd;

  @Keep
  public AWAdProvider_AdMob(String name) {
    m_interstitialAd = null;
    m_rewardedAd = null;
    m_name = name;
  }

  // Entry points for the queued runnables and the initialisation listener.
  public static void invokeLoadRewardedAd(AWAdProvider_AdMob adProvider) {
    adProvider.loadRewardedAd();
  }

  public static void invokeShowInterstitialAdOnUi(AWAdProvider_AdMob adProvider, AWActivity activity) {
    adProvider.showInterstitialAdOnUi(activity);
  }

  public static void invokeOnInitialised(AWAdProvider_AdMob adProvider, u1.InitializationStatus initializationStatus) {
    adProvider.onInitialised(initializationStatus);
  }

  public static void invokeLoadInterstitialAd(AWAdProvider_AdMob adProvider) {
    adProvider.loadInterstitialAd();
  }

  public static void invokeShowRewardedAdOnUi(AWAdProvider_AdMob adProvider) {
    adProvider.showRewardedAdOnUi();
  }

  public static void invokeInitialiseMobAds(AWAdProvider_AdMob adProvider, AWActivity activity) {
    adProvider.initialiseMobAds(activity);
  }

  /**
   * Builds a short partner label from the mediation adapter class name of a loaded ad: it drops
   * the package prefix, then removes one adapter suffix. Example:
   * "com.google.ads.mediation.adcolony.AdColonyMediationAdapter" becomes
   * "AdColonyMediationAdapter", and stripping 16 characters leaves "AdColony". Returns null when
   * the info or the class name is absent.
   */
  private String getAdapterClass(p1.ResponseInfo adInfo) {
    if (adInfo == null) {
      return null;
    }
    String className = null;
    try {
      ServedResponse thisResponseInfo = adInfo.response;
      if (thisResponseInfo != null) {
        className = thisResponseInfo.getMediationAdapterClassName();
      }
    } catch (RemoteException e) {
      // A failed remote call is logged and treated as no class name, so the method returns null
      // instead of throwing.
      A1.AdLogger.g("Could not forward getMediationAdapterClassName to ResponseInfo.", e);
    }
    if (className == null) {
      return null;
    }
    // lastIndexOf returns -1 when there is no dot, so adding 1 gives 0 and the whole name is kept.
    String result = className.substring(className.lastIndexOf('.') + 1);
    // Strip a trailing "MediationAdapter" or "Adapter" from the class name.
    if (result.endsWith("MediationAdapter")) {
      // "MediationAdapter" is tested first because it also ends in "Adapter". Testing the shorter
      // suffix first would leave a trailing "Mediation".
      result = result.substring(0, result.length() - 16);
    } else if (result.endsWith("Adapter")) {
      result = result.substring(0, result.length() - 7);
    }
    // Return the result.
    return result;
  }

  /**
   * Does nothing while an interstitial is already held, so a repeated request keeps the existing
   * ad instead of loading a second one.
   */
  private void loadInterstitialAd() {
    if (m_interstitialAd == null) {
      if (!m_initialised) { // careful about e.g. request before initialised
        // Here the request is only recorded. onInitialised calls requestInterstitialAd again once
        // the SDK reports it is initialised.
        m_requestOnInitialised[FORMAT_INTERSTITIAL] = true;
        return;
      }
      // Captured for the anonymous load callback, where "this" would mean the callback object. It
      // lets the Callback created on load report to this provider.
      final AWAdProvider_AdMob adProvider = this;
      final AWActivity activity = AWTools.getActivity();
      if (activity == null) {
        queueState(FORMAT_INTERSTITIAL, STATE_FAILED);
        return;
      }
      f2.AdRequestBuilder builder = new f2.AdRequestBuilder(9);
      p1.AdRequest adRequest = new p1.AdRequest(builder);

      // Loading is asynchronous. The result arrives in one of the two overrides below, which set
      // m_interstitialAd and queue either STATE_FAILED or STATE_READY.
      B1.InterstitialAd.load(activity, m_interstitialAdUnitID, adRequest, new B1.AdLoadCallback<B1.InterstitialAd>() {
        @Override
        public void onAdFailedToLoad(p1.LoadAdError adError) {
          AWTools.trace(8, "AWAdProvider_AdMob.requestInterstitialAd: onAdFailedToLoad: " +
            adError.message);
          m_interstitialAd = null;
          queueState(FORMAT_INTERSTITIAL, STATE_FAILED);
        }

        @Override
        public void onAdLoaded(B1.InterstitialAd ad) {
          m_interstitialAd = ad;
          B1.InterstitialAd interstitialAd = m_interstitialAd;
          // Attaching callack through the implementation's content host is what routes show,
          // failure and dismissal events for this interstitial back to the provider.
          Callback callack = new Callback(adProvider, FORMAT_INTERSTITIAL);
          try {
            FullScreenContentHost contentCallbackHolder = ((InterstitialAdImpl) interstitialAd).contentHost;
            if (contentCallbackHolder != null) {
              contentCallbackHolder.setFullScreenContentCallback(new w1.FullScreenContentCallbackHolder(callack));
            }
          } catch (RemoteException e) {
            A1.AdLogger.k("#007 Could not call remote method.", e);
          }
          queueState(FORMAT_INTERSTITIAL, STATE_READY);
          // Traced after STATE_READY is queued. getAdapterClass supplies the mediation partner
          // label, or null.
          AWTools.trace(1, "AWAdProvider_AdMob.requestInterstitialAd: onAdLoaded(" +
                   getAdapterClass(m_interstitialAd.getResponseInfo()) + ")");
        }
      });
    }
  }

  /**
   * Follows loadInterstitialAd step for step for the rewarded format, including deferral before
   * initialisation and STATE_FAILED when there is no activity.
   */
  private void loadRewardedAd() {
    if (m_rewardedAd == null) {
      if (!m_initialised) { // careful about e.g. request before initialised
        m_requestOnInitialised[FORMAT_REWARDED] = true;
        return;
      }
      final AWAdProvider_AdMob adProvider = this;
      final AWActivity activity = AWTools.getActivity();
      if (activity == null) {
        queueState(FORMAT_REWARDED, STATE_FAILED);
        return;
      }
      f2.AdRequestBuilder builder = new f2.AdRequestBuilder(9);
      p1.AdRequest adRequest = new p1.AdRequest(builder);

      J1.RewardedAd.load(activity, m_rewardedAdUnitID, adRequest, new B1.AdLoadCallback<J1.RewardedAd>() {
        @Override
        public void onAdFailedToLoad(p1.LoadAdError adError) {
          AWTools.trace(8, "AWAdProvider_AdMob.requestRewardedAd: onAdFailedToLoad: " +
            adError.message);
          m_rewardedAd = null;
          queueState(FORMAT_REWARDED, STATE_FAILED);
        }

        @Override
        public void onAdLoaded(J1.RewardedAd ad) {
          m_rewardedAd = ad;
          J1.RewardedAd rewardedAd = m_rewardedAd;
          Callback callback = new Callback(adProvider, FORMAT_REWARDED);
          // The same Callback is stored in two places. showRewardedAdOnUi reads it back from
          // rewardListener, so this cast and assignment must stay in step with that method.
          RewardedAdImpl loadedAd = (RewardedAdImpl) rewardedAd;
          // As reward listener the Callback reports RESULT_COMPLETED with the reward amount. As
          // content callback it reports show, failure and dismissal.
          loadedAd.rewardListener = callback;
          loadedAd.contentCallback.callback = callback;
          queueState(FORMAT_REWARDED, STATE_READY);
          AWTools.trace(1, "AWAdProvider_AdMob.requestRewardedAd: onAdLoaded(" +
            getAdapterClass(m_rewardedAd.getResponseInfo()) + ")");
        }
      });
    }
  }

  /**
   * Issues again any load recorded before initialisation. It goes through requestInterstitialAd
   * and requestRewardedAd, so STATE_REQUESTING is queued again before each load is posted.
   */
  private void onInitialised(u1.InitializationStatus initializationStatus) {
    m_initialised = true;
    AWTools.trace(1, "AWAdProvider_AdMob.init(): initialised");
    // If any requests were made that we couldn't do during initialisation, do
    // them now.
    if (m_requestOnInitialised[FORMAT_INTERSTITIAL]) {
      requestInterstitialAd();
    }
    if (m_requestOnInitialised[FORMAT_REWARDED]) {
      requestRewardedAd();
    }
  }


  /**
   * Installs a request configuration that lists one test device, then starts SDK initialisation
   * with an AdMobInitListener bound to this provider. Any Throwable is only traced, so a failed
   * start leaves m_initialised false and later loads stay deferred.
   */
  private void initialiseMobAds(AWActivity parentActivity) {
    try {
      AWTools.trace(1, "AWAdProvider_AdMob.init(): calling initialize");
      // Set the test device IDs.
      ArrayList<String> testDeviceIds = new ArrayList<>();
      List<String> deviceList = Collections.singletonList("7D7F620A43EBBC434F1291706490B5F8");
      testDeviceIds.clear();
      if (deviceList != null) {
        testDeviceIds.addAll(deviceList);
      }
      MobileAdsSettings instance = MobileAdsSettings.getInstance();
      p1.RequestConfiguration requestConfiguration = new p1.RequestConfiguration(testDeviceIds);
      instance.getClass();
      Object lock;
      lock = instance.lock;
      // The settings object's own lock guards the swap of requestConfiguration, so the replacement
      // is atomic for other code that holds the same lock.
      synchronized (lock) {
        p1.RequestConfiguration requestConfiguration2 = instance.requestConfiguration;
        instance.requestConfiguration = requestConfiguration;
        if (instance.initialization != null) {
          requestConfiguration2.getClass();
        }
      }
      // Start the AdMob initialisation.
      MobileAds.initialize(parentActivity, new AdMobInitListener(this));
    } catch (Throwable e) {
      // Trace the error.
      AWTools.trace(1, "Exception: " + e.toString());
    } 
  }

  private void requestInterstitialAd() {
    // STATE_REQUESTING is queued on the calling thread before the runnable is posted, so the
    // native side sees the request before any load result can be queued.
    queueState(FORMAT_INTERSTITIAL, STATE_REQUESTING);
    AWTools.runOnUiThread(new AdMobRunnable(this,  0));
  }

  private void requestRewardedAd() {
    queueState(FORMAT_REWARDED, STATE_REQUESTING);
    AWTools.runOnUiThread(new AdMobRunnable(this, 1));
  }

  /**
   * Uses reflection so this compiles and runs without the mediation adapter on the class path. Any
   * failure, including a missing class, is traced and otherwise ignored.
   */
  private static void setAdColonyDataPrivacy() {
    try {
      // Get the AdColonyAppOptions object
      Class<?> appOptionsClass = Class.forName("com.google.ads.mediation.adcolony.AdColonyMediationAdapter");
      Method getAppOptionsMethod = appOptionsClass.getMethod("getAppOptions");
      Object getAppOptionsInstance = getAppOptionsMethod.invoke(null);
      // Set the AdColonyAppOptions: GDPR
      Class<?> appOptionsForFrameworkClass = Class.forName("com.adcolony.sdk.AdColonyAppOptions");
      Method setPrivacyFrameworkRequiredMethod = appOptionsForFrameworkClass.getMethod("setPrivacyFrameworkRequired", String.class, boolean.class);
      setPrivacyFrameworkRequiredMethod.invoke(getAppOptionsInstance, "GDPR", true);
      Method setPrivacyConsentStringMethod = appOptionsForFrameworkClass.getMethod("setPrivacyConsentString", String.class, String.class);
      setPrivacyConsentStringMethod.invoke(getAppOptionsInstance, "GDPR", "1");
    } catch (Throwable t) {
      // Show that we found a problem
      AWTools.trace(1, "No class found for AWAdManager");
    }
  }
  
  /**
   * Returns true once the show is posted to the UI thread; the outcome arrives later through
   * Callback. With no ad held or no activity, it queues STATE_FAILED and returns false.
   */
  private boolean showInterstitialAd() {
    final AWActivity activity = AWTools.getActivity();
    if (m_interstitialAd != null && activity != null) {
      AWTools.runOnUiThread(new AdMobActivityRunnable(this, activity, 1));
      return true;
    }
    // If the ad wasn't ready, trace the failure.
    AWTools.trace(1, "AWAdProvider_AdMob.showInterstitial(): null ad");
    queueState(FORMAT_INTERSTITIAL, STATE_FAILED);
    return false;
  }

  /**
   * An exception while posting is traced and reported as false. A missing rewarded ad returns
   * false without queuing a state, unlike showInterstitialAd.
   */
  private boolean showRewardedAd() {
    if (m_rewardedAd != null) {
      try {
        final AWActivity activity = AWTools.getActivity();
        if (activity != null) {
          AWTools.runOnUiThread(new AdMobRunnable(this, 2));
        }
        return true;
      } catch (Throwable e) {
        // Trace the error.
        AWTools.trace(1, "AWAdProvider_AdMob.showRewardedAd: Exception: " + e.toString());
        return false;
      }
    } else {
      AWTools.trace(1, "AWAdProvider_AdMob.showRewardedAd: The rewarded ad wasn't ready yet.");
      return false;
    }
  }

  /**
   * These methods should be invoked on the UI thread as they
   * manipulate the UI.
   */
  private void showInterstitialAdOnUi(AWActivity ativity) {
    // Copied to a local so the null check and the show call use the same reference, even if
    // deallocateAd clears the field meanwhile.
    B1.InterstitialAd ad = m_interstitialAd;
    if (ad != null) {
      ad.show(ativity);
    }
  }

  private void showRewardedAdOnUi() {
    final AWActivity activity = AWTools.getActivity();
    J1.RewardedAd ad = m_rewardedAd;
    if (ad != null && activity != null) {
      // The Callback stored in rewardListener at load time is passed back as the reward listener
      // for this show.
      ad.show(activity, 
          (Callback) ((RewardedAdImpl) ad).rewardListener
      );
    }
  }

  /**
   * One instance is created per loaded ad and receives both its full-screen events and its reward.
   * m_format decides whether a dismissal still owes a failed reward report.
   */
  public static class Callback extends p1.FullScreenContentCallback implements p1.OnUserEarnedRewardListener {
    AWAdProvider_AdMob m_parent;
    int m_format;

    // Set once the user has earned the reward.
    boolean m_receivedReward = false;
    
    public Callback(
        AWAdProvider_AdMob parent,
        int format) {
      m_parent = parent;
      m_format = format;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
      // Called when fullscreen content is dismissed.
      AWTools.trace(1, "AWAdProvider_AdMob.Callback: The ad was dismissed.");
      com.bugsnag.android.j_2.i("Dismissed AdMob ad");
      // A rewarded ad dismissed before onUserEarnedReward queues RESULT_FAILED with a reward of 0.
      // Dismissing an interstitial reports no reward.
      if (m_format == FORMAT_REWARDED && !m_receivedReward) {
        m_parent.callRewardCallback(RESULT_FAILED, 0);
      }
      m_parent.deallocateAd(m_format);
      m_parent.queueState(m_format, STATE_IDLE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(p1.AdError adError) {
      // Called when fullscreen content failed to show.
      AWTools.trace(1, "AWAdProvider_AdMob.Callback: The ad failed to show.");
      com.bugsnag.android.j_2.i("Failed to show AdMob ad");
      m_parent.queueState(m_format, STATE_FAILED);
    }

    @Override
    public void onAdShowedFullScreenContent() {
      // Called when fullscreen content is shown.
      AWTools.trace(1, "AWAdProvider_AdMob.Callback: The ad was shown.");
      com.bugsnag.android.j_2.i("Now showing AdMob ad");
      // The held ad is released as soon as it appears, so a new request can start loading while
      // this ad is on screen.
      m_parent.deallocateAd(m_format);
      m_parent.queueState(m_format, STATE_SHOWING);
    }

    @Override
    public void onUserEarnedReward(J1.RewardItem reward) {
      // Called when the user earned the reward.
      AWTools.trace(1, "AWAdProvider_AdMob.Callback: The user earned the reward.");
      // The completed reward is queued first. The flag only stops the later dismissal from also
      // reporting RESULT_FAILED.
      m_parent.callRewardCallback(RESULT_COMPLETED, reward.getAmount());
      m_receivedReward = true;
    }
  }

  public void deallocateAd(
      @AWAdProvider.AdFormat int format) {
    // Any format other than FORMAT_INTERSTITIAL clears the rewarded ad.
    if (format == FORMAT_INTERSTITIAL) {
      m_interstitialAd = null;
    } else {
      m_rewardedAd = null;
    }
  }

  @Override
  public String getPartnerName(
      @AWAdProvider.AdFormat int format) {
    // Returns a label only while an ad of that format is held; otherwise it returns null, as the
    // base class does.
    if (format == FORMAT_INTERSTITIAL && m_interstitialAd != null) {
      return getAdapterClass(m_interstitialAd.getResponseInfo());
    } else if (format == FORMAT_REWARDED && m_rewardedAd != null) {
      return getAdapterClass(m_rewardedAd.getResponseInfo());
    }
    return null;
  }

  @Override
  @Keep
  public void init(String initString) {
    AWTools.trace(1, "AWAdProvider_AdMob.init(" + initString + ")");
    AWActivity activity = AWTools.getActivity();

    // Set the interstitial and rewarded ad unit IDs.
    String[] bits = initString.split(",");
    // Expects "interstitialId,rewardedId". Java's split drops trailing empty strings, so "a,"
    // yields one part and is rejected, as is "a,b,c". On rejection no state is queued and the IDs
    // keep their previous values.
    if (bits.length != 2) {
      AWTools.trace(9, "AWAdProvider_AdMob.init(): expected string with 2 parameters");
      return;
    }
    m_interstitialAdUnitID = bits[0];
    m_rewardedAdUnitID = bits[1];

    // Create the thread to initialise ads, if possible.
    if (activity != null) {
      // Start the initialiser thread.
      startInitialiserThread(activity);
    } else {
      AWTools.trace(1, "AWAdProvider_AdMob.init(): null activity");
      // With no activity, no initialisation can start, so both formats are marked failed at once.
      queueState(FORMAT_INTERSTITIAL, STATE_FAILED);
      queueState(FORMAT_REWARDED, STATE_FAILED);
    }

    // Exit the function.
    AWTools.trace(1, "AWAdProvider_AdMob.start() exits");
  }
  
  @Override
  @Keep
  public void requestAd(
      @AWAdProvider.AdFormat final int format,
      String partnerId) {
    // Any format other than FORMAT_INTERSTITIAL is treated as rewarded. The ad unit IDs come from
    // init, not from the argument.
    if (format == FORMAT_INTERSTITIAL) {
      requestInterstitialAd();
    } else {
      requestRewardedAd();
    }
  }

  /**
   * Start the initialiser thread.
   */
  public synchronized void startInitialiserThread(AWActivity activity) {
    // The synchronized method and the startupThread check together allow one startup thread per
    // activity. Later calls return while that field is set.
    if (activity.startupThread != null) {
      return;
    }
    activity.startupThread = new Thread(
        new AdMobActivityRunnable(this, activity,  0),
        "AdMobThread");
    AWTools.trace(1, "AWAdProvider_AdMob.init(): starting thread");
    activity.startupThread.start();
  }

  @Override
  @Keep
  public void stop() {
    AWTools.trace(1, "AWAdProvider_AdMob.stop()");
    // Drops both held ads, so showAd fails until new loads complete.
    m_interstitialAd = null;
    m_rewardedAd = null;
  }

  @Override
  @Keep
  public boolean showAd(
      @AWAdProvider.AdFormat final int format,
      String partnerId) {
    if (format == FORMAT_INTERSTITIAL) {
      return showInterstitialAd();
    } else {
      return showRewardedAd();
    }
  }
}
