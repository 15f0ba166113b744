package com.drarolix.control;

import androidx.annotation.IntDef;

import com.drarolix.ctl.util.AWTools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import events.PurchaseStateEvent;

/**
 * Base class for ad partners. Ad state lives on the native side: getState reads it back from
 * native code, and queueState writes it directly. Reward results, reward ranges and completed
 * counts are instead queued on the game view's input handler.
 */
public abstract class AWAdProvider {
  public static final int RESULT_COMPLETED = 0;
  public static final int RESULT_NOTELIGIBLE = 1;
  public static final int RESULT_FAILED = 2;

  @IntDef({RESULT_COMPLETED, RESULT_NOTELIGIBLE, RESULT_FAILED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface RewardResult {
  }

  public static final int STATE_IDLE = 0;
  public static final int STATE_REQUESTING = 1;
  public static final int STATE_SHOWING = 2;
  public static final int STATE_FAILED = 3;
  public static final int STATE_READY = 4;

  @IntDef({STATE_IDLE, STATE_REQUESTING, STATE_SHOWING, STATE_FAILED, STATE_READY})
  @Retention(RetentionPolicy.SOURCE)
  public @interface AdState {
  }

  /**
   * AWAdProvider_AdMob uses these values as indexes into a two-element array, so they must stay 0
   * and 1.
   */
  public static final int FORMAT_INTERSTITIAL = 0;
  public static final int FORMAT_REWARDED = 1;

  @IntDef({FORMAT_INTERSTITIAL, FORMAT_REWARDED})
  @Retention(RetentionPolicy.SOURCE)
  public @interface AdFormat {
  }

  /**
   * Called from the queued runnables to pass the reward result to the native code.
   */
  public static void invokeRewardCallback(
      AWAdProvider adProvider,
      @AWAdProvider.RewardResult int result,
      int reward) {
    adProvider.nativeCallRewardCallback(result, reward);
  }

  /**
   * Called from the queued runnables to pass the reward range to the native code.
   */
  public static void invokeSetRewardRange(
      AWAdProvider adProvider,
      int minAmountInCents,
      int maxAmountInCents) {
    adProvider.nativeSetRewardRangeInCents(minAmountInCents, maxAmountInCents);
  }

  /**
   * Called from the queued runnables to increment the completed count in the native code.
   */
  public static void invokeIncrementCompletedCount(
      AWAdProvider adProvider,
      @AWAdProvider.AdFormat int format) {
    adProvider.nativeIncrementCompletedCount(format);
  }

  public String m_name; // name of this partner

  /**
   * Queue a function to call the reward callback.
   * This will pass it as a Runnable to the events queue.
   */
  public void callRewardCallback(
      @AWAdProvider.RewardResult final int result,
      final int reward) {
    // If there is no activity, game view or input handler, the result is dropped silently and
    // native code never sees this reward.
    final AWActivity activity = AWTools.getActivity();
    if (activity == null) {
      return;
    }
    // Result and reward go into the same two slots that setRewardRangeInCents uses for min and
    // max. Only the last argument tells the two runnables apart: 1 here, 0 there.
    AdProviderRunnable run = new AdProviderRunnable(this, result, reward, 1);
    AWNDKView view = activity.gameView;
    if (view != null) {
      InputHandler inph = view.inputHandler;
      if (inph != null) {
        inph.events.add(run);
      }
    }
  }

  /**
   * Initialise from an initialisation string.
   */
  public abstract void init(String initString);

  /**
   * Return the name of this partner.
   */
  public String getName() {
    return m_name;
  }

  /**
   * Query the state of the ad of a given format,
   * as held by the CTL.
   */
  public int getState(@AWAdProvider.AdFormat int format) {
    return nativeGetState(format);
  }

  /**
   * Increment the completed count for this format in the
   * CTL.
   */
  public void incrementCompletedCount(
      @AWAdProvider.AdFormat int format) {
    final AWActivity activity = AWTools.getActivity();
    if (activity == null) {
      return;
    }
    // Queued like the reward calls, so the count changes on whichever thread drains the events
    // queue, not on the caller's thread.
    PurchaseStateEvent run = new PurchaseStateEvent(
        format,
        2,
        this);
    AWNDKView view = activity.gameView;
    if (view != null) {
      InputHandler inph = view.inputHandler;
      if (inph != null) {
        inph.events.add(run);
      }
    }
  }

  /**
   * Pass the new state of an ad of the given format to the native code.
   */
  public void queueState(
      @AWAdProvider.AdFormat final int format,
      @AWAdProvider.AdState final int newState) {
    // Unlike the queued calls, this reaches native code at once, on the calling thread. That
    // includes ad SDK callback threads.
    nativeQueueState(format, newState);
  }

  /**
   * Request the ad be made ready to display.
   */
  public abstract void requestAd(
      @AWAdProvider.AdFormat final int format,
      final String adUnitId);

  /**
   * Set the name.
   */
  public void setName(final String name) {
    m_name = name;
  }

  /**
   * Queue a function to set the reward range.
   * This will pass it as a Runnable to the events queue.
   */
  public void setRewardRangeInCents(
      final int minAmountInCents,
      final int maxAmountInCents) {
    final AWActivity activity = AWTools.getActivity();
    if (activity == null) {
      return;
    }
    AdProviderRunnable run = new AdProviderRunnable(
        this,
        minAmountInCents,
        maxAmountInCents,
        0);
    AWNDKView view = activity.gameView;
    if (view != null) {
      InputHandler inph = view.inputHandler;
      if (inph != null) {
        inph.events.add(run);
      }
    }
  }

  /**
   * Provide the name of the partner used for displaying
   * the ad of the given format, or null if unknown.
   */
  public String getPartnerName(
      @AWAdProvider.AdFormat int format) {
    // No partner is known by default. Subclasses override this.
    return null;
  }

  /**
   * Show the ad.
   */
  public abstract boolean showAd(
      @AWAdProvider.AdFormat final int format,
      final String adUnitId);

  private native void nativeCallRewardCallback(
      @AWAdProvider.RewardResult int result,
      int reward);

  private native int nativeGetState(
      @AWAdProvider.AdFormat int format);

  private native void nativeIncrementCompletedCount(
      @AWAdProvider.AdFormat int format);

  private native void nativeQueueState(
      @AWAdProvider.AdFormat int format,
      @AWAdProvider.AdState final int state);

  private native void nativeSetRewardRangeInCents(
      int minAmountInCents,
      int maxAmountInCents);

  public void stop() {
  }
}
