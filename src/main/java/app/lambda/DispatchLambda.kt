/*
 * Acts as a single one-argument function whose behaviour is picked by an integer kind, with a
 * receiver and a captured value fixed at construction. On each call, invoke casts the receiver,
 * the captured value and its argument to whatever that kind expects. Many kinds only wrap the
 * argument and captured value in another lambda and pass it to a dispatcher; others complete a
 * future, feed thread-dump lines to a parser, show a banner, report errors or format a retention
 * line. Kind 4 keeps its progress in the parser between calls, so it must get the dump's lines one
 * at a time and in order.
 */
package app.lambda

import android.content.Context
import app.callbacks.CallbackHolder
import app.consent.ConsentLambda
import app.consent.ConsentServiceImpl
import app.consent2.ActionCallback
import app.consent2.BannerConfig
import app.consent2.ConsentController
import app.consent2.ConsentFacade
import app.failure.SdkError
import app.failure.SdkException
import app.format.LogFormatter
import app.futures.FutureCompleter
import app.futures.ResolvableFutureBase
import app.metadata.MetadataParser
import app.network.CallbackLambda
import app.reporting.ErrorReporter
import app.request.UIRequest
import app.signal.collector.SignalGeneratorImpl
import app.text.TranslationProvider
import app.threaddump.ThreadDumpParser
import app.ui.UIComponents
import app.uicontext.UIContext
import app.viewdata.ViewData
import com.bugsnag.android.ErrorType
import com.bugsnag.android.ReportThread
import com.bugsnag.android.k1_2
import com.bugsnag.android.Logger
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.ads.ua
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod
import consent.model.PrivacyRegulation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ui.SelteNiaFactoryHolder
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Nothing is checked at construction, so a receiver or captured value that does not fit its kind
 * only fails with a ClassCastException on the first call. The arity passed to Lambda is 1.
 */
class DispatchLambda(val receiver: Any?, val kind: Int, val captured: Any?) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Sets up kind 9: the controller's dispatcher later runs the callback with the TCFData passed
     * to invoke.
     */
    constructor(consentController: ConsentController, callback: (TCFData) -> Unit) :
        this(consentController, 9, callback)

    /**
     * Sets up kind 6: the success callback is stored as the receiver and the failure callback as
     * the captured value.
     */
    constructor(onReady: (UsercentricsReadyStatus) -> Unit, onFailure: (SdkError) -> Unit) :
        this(onReady, 6, onFailure)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Kinds 0 to 12 return Unit. Every other kind falls to the else branch, which returns a
        // String.
        return when (kind) {
            // Logs the failed save, then launches a buffer job on the service scope with the same
            // SaveConsentsData.
            0 -> {
                val error = argument as Throwable
                val consentService = receiver as ConsentService
                consentService.logger.error("Failed while trying to save consents", error)
                val saveConsentsData = captured as SaveConsentsData
                val saveConsentsBufferJob = SaveConsentsBufferJob(consentService, saveConsentsData, null)
                consentService.scope.launch(saveConsentsBufferJob)
                Unit
            }
            // Hands the list to the captured callback through the dispatcher, wrapped as a
            // DelegatingLambda of kind 1.
            1 -> {
                val list = argument as List<*>
                val dispatcher = (receiver as ConsentServiceImpl).dispatcher
                val callbackLambda = captured as CallbackLambda
                dispatcher.dispatch(DelegatingLambda(callbackLambda, 1, list))
                Unit
            }
            // The argument is ignored; only the captured lambda is re-wrapped as kind 0 and
            // dispatched.
            2 -> {
                val dispatcher = (receiver as ConsentServiceImpl).dispatcher
                val consentLambda = captured as ConsentLambda
                dispatcher.dispatch(ConsentLambda(0, consentLambda))
                Unit
            }
            // A null argument counts as normal completion of the captured Deferred, and a non-null
            // one as failure or cancellation. In each case, the completer's fields are cleared
            // only if the future actually accepted the outcome.
            3 -> {
                val error = argument as Throwable?
                val completer = receiver as FutureCompleter
                if (error != null) {
                    if (error is CancellationException) {
                        // The flag is set before the attempt, so it stays true even if the future
                        // was already done and rejects the outcome.
                        completer.attemptedSetting = true
                        val future = completer.future
                        // If cancel returns false because the future already finished, the tag and
                        // futures stay on the completer.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    @OptIn(ExperimentalCoroutinesApi::class)
                    val value = (captured as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null) {
                        val delegate = future.delegate
                        // a null result is stored as the NULL marker
                        val stored = value ?: ResolvableFutureBase.NULL
                        // The compare-and-set only succeeds while the stored value is still null,
                        // so the first outcome wins and later ones leave the future unchanged.
                        if (ResolvableFutureBase.ATOMIC_HELPER.casValue(delegate, null, stored)) {
                            ResolvableFutureBase.complete(delegate)
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                }
                Unit
            }
            // Works as a line-driven state machine. State 1 waits for a quoted header, state 2
            // reads attribute lines starting with '|', and state 3 collects stack frames. Any
            // other state ignores non-blank lines.
            4 -> {
                val line = (argument as String).trim()
                val length = line.length
                val parser = receiver as ThreadDumpParser
                if (length == 0) {
                    // a blank line ends the current thread
                    val thread = parser.currentThread as ReportThread?
                    if (thread != null) {
                        (captured as CallbackLambda).invoke(thread)
                    }
                    // Clearing the thread and its attributes here keeps one thread's attributes
                    // from leaking into the next header.
                    parser.currentThread = null
                    (parser.attributes as HashMap<String, String?>).clear()
                    // Whether or not a thread was pending, a blank line always returns the parser
                    // to waiting for a header.
                    parser.state = 1
                } else {
                    val state = parser.state
                    if (state != 1) {
                        if (state != 2) {
                            if (state == 3) {
                                // Lines that parseFrame turns into null are dropped without
                                // changing state.
                                val frame = parser.parseFrame(line)
                                if (frame != null) {
                                    val thread = parser.currentThread as ReportThread?
                                    if (thread != null) {
                                        val frames = thread.data.stacktrace
                                        if (frames != null) {
                                            frames.add(frame)
                                        }
                                    }
                                }
                            }
                        } else if (line[0] != '|') {
                            // The first line in state 2 that does not start with '|' ends the
                            // attribute block. It fixes the thread's id and state, and it is also
                            // parsed as the first frame so it is not lost.
                            parser.state = 3
                            val thread = parser.currentThread as ReportThread?
                            if (thread != null) {
                                val attributes = parser.attributes as HashMap<String, String?>
                                // The id comes from "tid" if present, otherwise "sysTid",
                                // otherwise the empty string.
                                var id = attributes["tid"]
                                if (id == null) {
                                    id = attributes["sysTid"]
                                    if (id == null) {
                                        id = ""
                                    }
                                }
                                thread.data.id = id
                            }
                            val stateThread = parser.currentThread as ReportThread?
                            if (stateThread != null) {
                                // The state is read from the attributes gathered so far and turned
                                // into text by LogFormatter.
                                val description = LogFormatter.describe(parser.threadState())
                                stateThread.data.state = description
                            }
                            val frame = parser.parseFrame(line)
                            if (frame != null) {
                                val frameThread = parser.currentThread as ReportThread?
                                if (frameThread != null) {
                                    val frames = frameThread.data.stacktrace
                                    if (frames != null) {
                                        frames.add(frame)
                                    }
                                }
                            }
                        } else {
                            // Attribute lines go into the parser's shared attribute map, which the
                            // block-ending line above then reads.
                            parser.parseAttributes(line)
                        }
                    } else if (line[0] == '"') {
                        // header line: "name" followed by attributes
                        val nameEnd = line.lastIndexOf('"')
                        // For example, in the line "main" prio=5 tid=1 Native, the last quote is
                        // at index 5. The attribute text is then everything from index 6 to the
                        // end (or to the first '(' after it), and the name is main.
                        val attributesStart = nameEnd + 1
                        val lineLength = line.length
                        val parenIndex = line.indexOf('(', attributesStart)
                        val attributesText = line.substring(attributesStart, if (parenIndex != -1) parenIndex else lineLength)
                        // Attributes are parsed before threadState() is called, so the new
                        // thread's state reflects this header.
                        parser.parseAttributes(attributesText)
                        val name = line.substring(1, nameEnd)
                        val type = ErrorType.ANDROID
                        val threadState = parser.threadState()
                        val logger = parser.logger as Logger
                        // The new thread is held in the parser, not reported, until a blank line
                        // ends it.
                        parser.currentThread = ReportThread(null, name, type, threadState, logger)
                        // Moves to state 2 so that the following '|' lines are read as attributes
                        // of this thread.
                        parser.state = 2
                    }
                }
                Unit
            }
            5 -> {
                val selteNiaFactoryHolder = argument as SelteNiaFactoryHolder
                val launcher = receiver as ld
                // The context is held weakly; if it has been collected, or
                // MetadataParser.isFinishing reports true, nothing is shown.
                val context = (launcher.e_3 as WeakReference<*>).get() as Context?
                if (context != null) {
                    val bannerConfig = captured as BannerConfig
                    if (!MetadataParser.isFinishing(context)) {
                        // Any exception while building or attaching the content is caught, so a
                        // failed display never reaches the caller.
                        try {
                            ld.a(launcher, context, bannerConfig, null, false, selteNiaFactoryHolder).attachContent(null)
                        } catch (ignored: Exception) {
                            // failures while showing are ignored
                        }
                    }
                }
                Unit
            }
            // On success, the ready status is read inside runCatching; if that read throws, the
            // error reaches onFailure wrapped in an SdkException, using an empty message when the
            // original has none.
            6 -> {
                val result = argument as Result<*>
                val onFailure = captured as (SdkError) -> Unit
                if (result.isSuccess) {
                    val consentFacade = result.getOrNull() as ConsentFacade
                    runCatching { consentFacade.readyStatus }
                        .onSuccess { status ->
                            (receiver as (UsercentricsReadyStatus) -> Unit).invoke(status)
                        }
                        .onFailure { error ->
                            val message = error.message
                            val text = message ?: ""
                            onFailure.invoke(SdkError(SdkException(text, error)))
                        }
                }
                // For a successful Result this is null, so each call takes exactly one of the two
                // paths.
                val error = result.exceptionOrNull()
                if (error != null) {
                    // The failure must carry an SdkException, since it is cast to one before being
                    // wrapped.
                    onFailure.invoke(SdkError(error as SdkException))
                }
                Unit
            }
            // Ignores the argument and dispatches the captured lambda wrapped as a ConsentLambda
            // of kind 18.
            7 -> {
                val dispatcher = (receiver as ConsentController).environment.dispatcher()
                val delegatingLambda = captured as DelegatingLambda
                dispatcher.dispatch(ConsentLambda(18, delegatingLambda))
                Unit
            }
            // Passes the error to the captured DispatchLambda on the controller's dispatcher,
            // wrapped as a DelegatingLambda of kind 9.
            8 -> {
                val error = argument as Throwable
                val dispatcher = (receiver as ConsentController).environment.dispatcher()
                val dispatchLambda = captured as DispatchLambda
                dispatcher.dispatch(DelegatingLambda(dispatchLambda, 9, error))
                Unit
            }
            // This is the kind built by the first secondary constructor; the TCFData reaches the
            // callback through the dispatcher, not directly.
            9 -> {
                val data = argument as TCFData
                val dispatcher = (receiver as ConsentController).environment.dispatcher()
                val callback = captured as (TCFData) -> Unit
                dispatcher.dispatch(DelegatingLambda(callback, data))
                Unit
            }
            // Builds a UIRequest from the captured UIContext's controller, regulation and settings
            // id. That request, the view data and a signal generator are then combined into
            // UIComponents, which go to the receiver.
            10 -> {
                val viewData = argument as ViewData
                val uiContext = captured as UIContext
                val consentController = uiContext.controller as ConsentController
                val privacyRegulation = uiContext.regulation as PrivacyRegulation
                val settingsId = uiContext.settingsId as String
                val request = UIRequest(consentController, privacyRegulation, settingsId)
                val signalLambda = k1_2(1, uiContext)
                val signalGenerator = SignalGeneratorImpl(signalLambda)
                val components = UIComponents(viewData, request, signalGenerator)
                (receiver as ActionCallback).invoke(components)
                Unit
            }
            // The error is reported before the callback runs, so the report is made even if the
            // callback throws.
            11 -> {
                val error = argument as SdkError
                ((receiver as UIContext).errorReporter as ErrorReporter).report(error)
                (captured as (SdkError) -> Unit).invoke(error)
                Unit
            }
            // The held callback runs first, and only then is the continuation cancelled.
            12 -> {
                ((receiver as CallbackHolder).callback as ConsentLambda).invoke()
                // Cancels the continuation with the cancellation as cause; one already resumed or
                // cancelled is left as it is.
                (captured as CancellableContinuation<*>).cancel(ua())
                Unit
            }
            else -> {
                // Formats one bullet line for the argument.
                val idAndName = argument as IdAndName
                val retentionPeriod = receiver as RetentionPeriod?
                val periods = retentionPeriod?.a
                // A null receiver, a null map or a missing key all give no period, and then the
                // line shows the name alone.
                val period: Int? = if (periods != null) periods[idAndName.a] as Int? else null
                val name = idAndName.b
                // For example, a name of " Cookies " with a period of 30 and a label of
                // "Retention" gives "• Cookies (Retention: 30)".
                if (period != null) {
                    "\u2022 " + name.trim() + " (" + (captured as TranslationProvider).labels().retentionLabel + ": " + period + ")"
                } else {
                    "\u2022 " + name.trim()
                }
            }
        }
    }
}
