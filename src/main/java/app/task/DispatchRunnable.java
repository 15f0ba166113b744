/*
 * Packs many small deferred actions into one Runnable: the int kind chosen at construction selects
 * a branch in run, and target is cast to the type that branch expects, so the caller must pair
 * kind and target correctly. Most branches forward a single call to the target, such as a
 * relayout, a flush or a dispatch. A few carry real logic: settling a side sheet drag, loading
 * emoji metadata from a font request, sending process-wide pause and stop events, and recreating
 * an activity through reflection on older platform versions. Any throwable from a branch, checked
 * ones included, leaves run unchanged through sneakyThrow.
 */
package app.task;

import fontfetch.FontFetchResult;

import delegates.DropdownMenuField;
import delegates.ExpandableDelegate;
import delegates.ObserverCallback;

import kotlin.jvm.internal.Intrinsics;

import drag.DragHelper;

import results.ResultDispatcher;
import results.ResultKey;

import emojiload.EmojiLoadCallback;

import panels.PanelController;

import fontfiles.FontFileReader;

import app.consent.ui.ExpandableLayout;

import emojidata.EmojiMetadataRepo;

import metadata.MetadataParser;

import fontrequest.FontRequestConfig;

import tracing.TraceSupport;

import typeface.TypefaceCompatImpl;

import profiling.TraceWrapper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.activity.ComponentActivity;
import androidx.activity.k_2;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.LifecycleEvent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.control.AWNDKView;
import com.drarolix.control.GoogleAppStore;
import com.drarolix.ctl.util.DebugFlags;
import com.drarolix.ctl.util.PrefsCommitTask;
import com.bugsnag.android.AnrPlugin;
import com.bugsnag.android.EventFlushTask;
import com.bugsnag.android.ndk.NativeBridge;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import lists.ReleasableList;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import listeners.ListenerHost;

import registry.ListenerRegistry;

import runnables.ArgRunnable;

import recreate.ActivityLifecycleProxy;
import recreate.RecreateCompat;

// Runs one of several small posted actions, chosen by kind, against target.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; values 0 to 24 map to fixed actions, and any other value falls to
     * the activity-recreate branch.
     */
    public final int kind;

    /**
     * The object the branch acts on; its runtime type must match the cast in the branch for kind,
     * or run fails with a ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The outer try lets checked exceptions, such as those from Thread.sleep and
        // Method.invoke, leave run, which cannot declare them.
        try {
            switch (kind) {
                case 0: {
                    // The target is the SheetSettler that posted this runnable; clearing scheduled
                    // first lets schedule post it again during this same pass.
                    SheetSettler helper = (SheetSettler) this.target;
                    helper.scheduled = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) helper.owner;
                    DragHelper viewDragHelper = behavior.i;
                    // While the drag helper reports that settling continues, the task is reposted
                    // for the next animation frame with the same pending offset; once it stops, x
                    // receives the offset only when h equals 2.
                    if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                        helper.schedule(helper.pendingOffset);
                    } else if (behavior.h == 2) {
                        behavior.x(helper.pendingOffset);
                    }
                    return;
                }
                case 1: {
                    ((ExpandableDelegate) this.target).setExpanded(true);
                    return;
                }
                case 2: {
                    DropdownMenuField dropdownMenuField = (DropdownMenuField) this.target;
                    // Copies the popup's actual visibility into both the expanded state and
                    // popupShown, so the two agree after the popup opened or closed on its own.
                    boolean isPopupShowing = dropdownMenuField.autoCompleteView.isPopupShowing();
                    dropdownMenuField.setExpanded(isPopupShowing);
                    dropdownMenuField.popupShown = isPopupShowing;
                    return;
                }
                case 3: {
                    ((TextInputLayout) this.target).d.requestLayout();
                    return;
                }
                case 4: {
                    ((NativeBridge) this.target).refreshSymbolTable();
                    return;
                }
                case 5: {
                    ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
                    // Kotlin's parameter check throws here on a null target before anything is
                    // dispatched; the cast above lets null through.
                    Intrinsics.checkNotNullParameter(resultDispatcher, "this$0");
                    resultDispatcher.dispatch(ResultKey.DEFERRED, null);
                    return;
                }
                case 6: {
                    PanelController panelController = (PanelController) this.target;
                    Intrinsics.checkNotNullParameter(panelController, "this$0");
                    panelController.refresh();
                    return;
                }
                case 7: {
                    ExpandableLayout expandableLayout = (ExpandableLayout) this.target;
                    Intrinsics.checkNotNullParameter(expandableLayout, "this$0");
                    // getLocationOnScreen writes x to index 0 and y to index 1, and only y and the
                    // height are passed on: a view at screen y 300 that is 120 tall reports
                    // onExpanded(300, 120).
                    int[] location = {0, 0};
                    expandableLayout.getLocationOnScreen(location);
                    expandableLayout.getOnExpandedListener().onExpanded(location[1], expandableLayout.getHeight());
                    return;
                }
                case 8: {
                    ((ComponentActivity) this.target).invalidateMenu();
                    return;
                }
                case 9: {
                    k_2 reporter = (k_2) this.target;
                    // The runnable in b runs at most once per successful pass, because it is
                    // cleared after it returns; a repeat run of this task then does nothing.
                    Runnable runnable = reporter.b;
                    if (runnable != null) {
                        runnable.run();
                        reporter.b = null;
                        return;
                    }
                    return;
                }
                case 10: {
                    androidx.activity.FullyDrawnReporter.a((androidx.activity.FullyDrawnReporter) this.target);
                    return;
                }
                case 11: {
                    // Loads emoji metadata on the calling thread: it fetches the font, builds a
                    // typeface, maps and parses the font file, reports success or failure to the
                    // callback in h, and finishes by calling b.
                    FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
                    // If no callback is set in h, the whole load is skipped; the lock object d
                    // also guards the later reads of h.
                    synchronized (loader.d) {
                        if (loader.h == null) {
                            return;
                        }
                    }
                    try {
                        FontFetchResult font = loader.d();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.d) {
                            }
                        }
                        // Any result code other than 0 becomes a RuntimeException, which the outer
                        // catch routes to onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadataRepo metadataRepo;
                        try {
                            int traceLevel = TraceSupport.sdkInt;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontRequestConfig config = loader.c;
                            Context context = loader.a;
                            config.getClass();
                            // The single fetched font is wrapped in a one-element array, the form
                            // the typeface factory takes.
                            FontFetchResult[] fonts = new FontFetchResult[]{font};
                            TraceWrapper.beginSection("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            // The finally closes the createFromFontInfo section even when building
                            // the typeface throws.
                            try {
                                typeface = TypefaceCompatImpl.impl.createTypeface(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = FontFileReader.mapFile(loader.a, font.uri);
                            // Both the memory-mapped font file and the typeface are required; a
                            // null from either raises an exception that reaches onFailed.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // The parsed metadata is paired with the typeface; if parsing
                                // throws, the MetadataRepo.create section is closed before the
                                // error propagates.
                                metadataRepo = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                            } catch (Throwable createError) {
                                int createTraceLevel = TraceSupport.sdkInt;
                                Trace.endSection();
                                throw createError;
                            }
                            Trace.endSection();
                        } catch (Throwable buildError) {
                            int buildTraceLevel = TraceSupport.sdkInt;
                            // Closes the buildTypeface section before reporting the failure.
                            Trace.endSection();
                            throw buildError;
                        }
                        // Closes the buildTypeface section on the success path, matching the close
                        // in the catch above.
                        Trace.endSection();
                        // The callback is read again under the lock when the result is delivered,
                        // so a callback cleared during the load receives nothing.
                        synchronized (loader.d) {
                            EmojiLoadCallback callback = loader.h;
                            if (callback != null) {
                                callback.onLoaded(metadataRepo);
                            }
                        }
                        loader.b();
                        return;
                    } catch (Throwable failure) {
                        synchronized (loader.d) {
                            EmojiLoadCallback callback = loader.h;
                            if (callback != null) {
                                callback.onFailed(failure);
                            }
                        }
                        loader.b();
                        return;
                    }
                }
                case 12: {
                    ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                    Intrinsics.checkNotNullParameter(processOwner, "this$0");
                    int count = processOwner.resumedCount;
                    LifecycleRegistry lifecycleRegistry = processOwner.registry;
                    // ON_PAUSE is dispatched only when resumedCount is 0, and it sets pauseSent first. The
                    // ON_STOP check below depends on pauseSent, so pause always comes before stop in a single run.
                    if (count == 0) {
                        processOwner.pauseSent = true;
                        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    // For example, with resumedCount 0 and startedCount 0, a single run sends
                    // ON_PAUSE and then ON_STOP; with startedCount 1, only ON_PAUSE goes out.
                    // stopSent is set only after the stop event has been handled.
                    if (processOwner.startedCount == 0 && processOwner.pauseSent) {
                        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        processOwner.stopSent = true;
                    }
                    return;
                }
                case 13: {
                    ((AWNDKView) this.target).requestLayout();
                    return;
                }
                // Kinds 14 to 16 hand the target to static handlers on GoogleAppStore: the store
                // itself, an item list, or a text value.
                case 14: {
                    GoogleAppStore.handleStore((GoogleAppStore) this.target);
                    return;
                }
                case 15: {
                    GoogleAppStore.handleItems((ArrayList) this.target);
                    return;
                }
                case 16: {
                    GoogleAppStore.handleText((String) this.target);
                    return;
                }
                case 17: {
                    PrefsCommitTask prefsCommitTask = (PrefsCommitTask) this.target;
                    Intrinsics.checkNotNullParameter(prefsCommitTask, "this$0");
                    // When the delayCommit debug flag is set, the commit is held back by 200 ms on
                    // this thread; an interruption leaves run through the outer catch.
                    if (DebugFlags.delayCommit) {
                        Thread.sleep(200L);
                    }
                    prefsCommitTask.editor.commit();
                    return;
                }
                case 18: {
                    AnrPlugin.a((AnrPlugin) this.target);
                    return;
                }
                case 19: {
                    ((EventFlushTask) this.target).flush();
                    return;
                }
                case 20: {
                    ((com.google.android.material.timepicker.e) this.target).m();
                    return;
                }
                case 21: {
                    ReleasableList.release((ReleasableList) this.target);
                    return;
                }
                case 22: {
                    RecyclerView recyclerView = (RecyclerView) this.target;
                    Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                    recyclerView.requestLayout();
                    return;
                }
                case 23: {
                    ListenerHost listenerHost = (ListenerHost) this.target;
                    listenerHost.getClass();
                    // The host is wrapped in an ObserverCallback of kind 7 and submitted to its
                    // registry, which must be a ListenerRegistry for the cast to succeed.
                    ObserverCallback observerCallback = new ObserverCallback(7, listenerHost);
                    ListenerRegistry listenerRegistry = (ListenerRegistry) listenerHost.registry;
                    listenerRegistry.submit(observerCallback);
                    return;
                }
                case 24: {
                    ((CarouselLayoutManager) this.target).y0();
                    return;
                }
                default: {
                    // Any kind outside 0 to 24 recreates the target activity, and does nothing if
                    // the activity is already finishing.
                    Activity activity = (Activity) this.target;
                    if (activity.isFinishing()) {
                        return;
                    }
                    // From API 28 on, the platform recreate is used directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        Class activityThreadClass = RecreateCompat.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class activityThreadClass = RecreateCompat.activityThreadClass;
                    boolean isApi26Or27 = android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1;
                    Method method = RecreateCompat.requestRelaunchMethod;
                    // Every pre-28 version needs one of the two performStop methods for the
                    // reflective path, and API 26 and 27 also need requestRelaunchMethod; if these
                    // are missing, control falls to the plain recreate at the end.
                    if ((!isApi26Or27 || method != null) && (RecreateCompat.performStopMethod != null || RecreateCompat.performStopLegacyMethod != null)) {
                        try {
                            // The token and main-thread fields are read from the activity by
                            // reflection; if either is null, or any reflective step throws, the
                            // plain recreate is used instead.
                            Object token = RecreateCompat.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = RecreateCompat.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // Before the relaunch starts, a lifecycle proxy for this
                                    // activity is registered on the application, and a kind 5 task
                                    // carrying the token is posted to the main handler.
                                    ActivityLifecycleProxy activityLifecycleProxy = new ActivityLifecycleProxy(activity);
                                    application.registerActivityLifecycleCallbacks(activityLifecycleProxy);
                                    Handler handler = RecreateCompat.mainHandler;
                                    handler.post(new ArgRunnable(activityLifecycleProxy, 5, token));
                                    try {
                                        if (isApi26Or27) {
                                            // On API 26 and 27, the relaunch goes through the
                                            // reflective method with the token and fixed null and
                                            // false arguments; other versions call recreate while
                                            // the proxy is registered.
                                            method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // The finally posts a kind 6 task with the application and
                                        // the proxy, so it is queued even when the relaunch
                                        // throws.
                                        handler.post(new ArgRunnable(application, 6, activityLifecycleProxy));
                                    }
                                    // Returning here skips the fallback recreate below, so the
                                    // activity is relaunched only once.
                                    return;
                                }
                            }
                        } catch (Throwable th) {
                            // Falls back to a plain recreate below.
                        }
                    }
                    activity.recreate();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only marks
            // the branch as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unwrapped and
        // keeps its type, whether it is checked or not.
        throw (T) thrown;
    }
}
