/*
 * Adapts one object to many unrelated callback and helper interfaces, with the untyped `delegate`
 * field holding whatever the current role needs: a keyboard controller, a content-info builder, a
 * map, a service, a billing activity, a client, a Java type, a loader, a content provider client,
 * a byte array or a logger. Each constructor, or a caller writing `delegate` directly, picks the
 * role, and most methods then cast `delegate` to the one type they need, so calling a method meant
 * for another role fails with a cast error. The webview pair shares retry state on the generator
 * service: `u` counts failures and retries, and `o` sets the initialized flag that stops those
 * retries. The tombstone path parses an exit trace, then feeds threads and open descriptors into
 * the given sinks.
 */
package app.signal.collector

import accessibility.NodeInfo
import accessibility.NodeProvider
import accessibility.NodeProviderApi26

import android.app.ApplicationExitInfo
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import apicall.ClientCall
import app.support.TaggedHolder
import app.tasks.TaskCompletionSource
import app.tasks.TaskContinuation
import app.tasks.TaskImpl
import appbar.ToolbarMenuHost
import appset.AppSetIdClient
import appset.AppSetIdSource
import binder.BaseProxy
import binder.ParcelCodec
import callbacks.LoadCallback
import clients.BaseClient
import clients.RequestParcel

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bugsnag.android.ErrorType
import com.bugsnag.android.Stackframe
import com.bugsnag.android.ReportThread
import com.bugsnag.android.ThreadSink
import com.bugsnag.android.j_2
import com.bugsnag.android.k1_2
import com.bugsnag.android.Logger
import com.bugsnag.android.repackaged.server.os.TombstoneProtos
import com.bugsnag.android.Connectivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.ads.A7
import com.google.android.gms.internal.ads.E7
import com.google.android.gms.internal.ads.Ow
import com.google.android.gms.internal.ads.Zb
import com.google.android.gms.internal.ads.d8
import com.google.android.gms.internal.play_billing.o0_2
import com.google.android.gms.tasks.Task
import com.google.protobuf.MessageLite
import com.google.protobuf.MessageLiteBuilder
import com.google.protobuf.UninitializedMessageException

import consent.TcfFetchException
import consent.vendors.VendorListLoader
import construct.InstanceFactory
import contentinfo.ContentInfoHelper
import flags.FlagRegistry
import json.JsonInstantiationException
import menu.MenuCallback
import menu.MenuModel
import provider.ContentQueryWrapper
import reporting.PingReporter
import requests.LoadRequest
import runnables.LoadRunnable
import runtime.AdsServices
import schema.SchemaKeys
import service.ServiceClient
import service.ServiceProxy
import signals.SignalGeneratorService
import signals.WebViewResult
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper
import viewcompat.ViewImplApi30

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * `delegate` is public and mutable, so its type is fixed only by the constructor used or by
 * whoever assigns it later; the primary constructor stores the argument as it is.
 */
public open class SignalGeneratorImpl(@JvmField public var delegate: Any?) : JsonBodyWriter, Ow, ContentQueryWrapper,
    ActivityResultCallback<ActivityResult>, ContentInfoBuilder, ClientCall, InstanceFactory, TaskContinuation, Connectivity,
    MenuCallback {

    /**
     * From API 30 the keyboard role is served by `ViewImplApi30`; on older releases a
     * `TaggedHolder` tagged 10 carries the view, and `show` and `hide` branch on which of the two
     * is present.
     */
    public constructor(view: View): this(null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val impl = ViewImplApi30(10, view)
            impl.view = view
            delegate = impl
        } else {
            delegate = TaggedHolder(10).also { it.value = view }
        }
    }
    public constructor(): this(null)

    /**
     * The keyboard role (View constructor) that the insets controllers call: shows and hides the
     * soft keyboard through the API 30 window insets controller or, before it, the input method.
     */
    public fun show() {
        val impl = delegate
        // Anything that is not a `ViewImplApi30` is cast to `TaggedHolder`, so an instance made by
        // another constructor throws here.
        if (impl is ViewImplApi30) impl.show() else (impl as TaggedHolder).requestContentFocus()
    }

    public fun hide() {
        val impl = delegate
        if (impl is ViewImplApi30) impl.hide() else (impl as TaggedHolder).hideKeyboard()
    }

    /**
     * `delegate` becomes a platform `ContentInfo.Builder`, the type that `build`, `setFlags`,
     * `setUri` and `applyExtras` all cast to.
     */
    public constructor(data: ClipData, i: Int): this(null) {
        delegate = ContentInfoHelper.createBuilder(data, i)
    }

    override fun build(): ContentInfoWrapper {
        // The built `ContentInfo` is wrapped twice, first in a `TaggedHolder` and then in
        // `ContentInfoWrapper`.
        return ContentInfoWrapper(TaggedHolder((delegate as ContentInfo.Builder).build()))
    }

    override fun setFlags(i: Int) {
        ContentInfoHelper.setFlags(delegate as ContentInfo.Builder, i)
    }
    override fun setUri(uri: Uri) {
        ContentInfoHelper.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun applyExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(delegate as ContentInfo.Builder, bundle)
    }

    /**
     * Open, with `false` as the default answer, so subclasses decide which actions they handle.
     */
    public open fun onTransact(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * The value 20 selects a one-entry `ConcurrentHashMap`, the store `getTcfDataFromMap` reads;
     * any other value installs a node provider chosen by API level, handed this instance.
     */
    public constructor(i: Int): this(null) {
        if (i == 20) {
            val concurrentHashMap: ConcurrentHashMap<Any, Any?> = ConcurrentHashMap<Any, Any?>(1)
            this.delegate = concurrentHashMap
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                delegate = NodeProviderApi26(this)
            } else {
                delegate = NodeProvider(this)
            }

        }
    }

    /**
     * Both return null unless a subclass overrides them.
     */
    public open fun getCompatPanel(i: Int): NodeInfo? { return null }
    public open fun getCompatValue(i: Int): NodeInfo? { return null }

    /**
     * Forwards to the delegate and drops any failure, including a failed cast.
     */
    override fun a() {
        runCatching {
            (delegate as Connectivity).a()
        }
    }

    /**
     * Returns `true` whenever the delegate is not a `Connectivity` or its call throws.
     */
    override fun h(): Boolean {
        return runCatching {
            (delegate as Connectivity).h()
        }.getOrDefault(true)
    }

    /**
     * Falls back to the string "unknown" on any failure.
     */
    override fun j(): String {
        return runCatching {
            (delegate as Connectivity).j()
        }.getOrDefault("unknown")
    }


    override fun onMenuItemSelected(
        menu: MenuModel?,
        menuItem: MenuItem?
    ): Boolean {
        return false
    }


    /**
     * With the overflow menu showing, the window callback hears that panel 108 closed; otherwise
     * it is asked to prepare panel 0, and only a `true` answer leads to `onMenuOpened` for 108.
     */
    override fun onMenuClosed(menu: MenuModel?) {
        val callback: ToolbarMenuHost = delegate as ToolbarMenuHost
        if (callback.decorToolbar.toolbar.isOverflowMenuShowing()) {
            callback.windowCallback.onPanelClosed(108, menu)
        } else if (callback.windowCallback.onPreparePanel(0, null, menu)) {
            callback.windowCallback.onMenuOpened(108, menu)
        }
    }

    /**
     * Failure path for webview setup: the error is reported, an "sgf" ping carries the current
     * retry count, and a retry runs only while flag `E7.n9` is on and the generator has not been
     * marked initialized.
     */
    public override fun u(throwable: Throwable) {
        AdsServices.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable)
        val generator = delegate as SignalGeneratorService
        val i: AtomicInteger = generator.retryCount
        PingReporter.send(generator.context, "sgf", Pair("sgf_reason", throwable.message), Pair("se", "query_g"), Pair("ad_format", "BANNER"), Pair("rtype", Integer.toString(6)), Pair("scar", "true"), Pair("sgi_rn", Integer.toString(i.get())))
        AdLog.error("Failed to initialize webview for loading SDKCore. ", throwable)
        val flags = FlagRegistry.instance
        if (flags.store.get(E7.n9) as Boolean && !generator.initialized.get()) {
            // `getAndIncrement` returns the count before this failure, so with a limit of 3 from
            // `E7.o9`, failures seen at counts 0, 1 and 2 retry and the one at 3 does not.
            val andIncrement = i.getAndIncrement()
            if (andIncrement < (flags.store.get(E7.o9) as Int)) {
                generator.initializeWebView()
            }
        }
    }

    /**
     * Success path: when `E7.n9` is off, no ping is sent and `initialized` stays false.
     */
    public override fun o(result: Any?) {
        result as WebViewResult?
        AdLog.debug("Initialized webview successfully for SDKCore.")
        val flag: A7 = E7.n9
        if (FlagRegistry.instance.store.get(flag) as Boolean) {
            val generator = delegate as SignalGeneratorService
            PingReporter.send(generator.context, "sgs", Pair("se", "query_g"), Pair("ad_format", "BANNER"), Pair("rtype", Integer.toString(6)), Pair("scar", "true"), Pair("sgi_rn", Integer.toString(generator.retryCount.get())))
            // Setting this flag is what makes later failures in `u` skip the retry.
            generator.initialized.set(true)
        }
    }

    public override fun onActivityResult(activityResult: ActivityResult) {
        val activity = delegate as ProxyBillingActivityV2
        val intent = activityResult.data
        // The value read from the returned intent is both forwarded and checked below.
        val responseCodeFromIntent = o0_2.c(intent, "ProxyBillingActivityV2").a
        val response = activity.I
        if (response != null) {
            // Runs only when the activity's `I` is set, passing that value with the intent's
            // extras, or null when there is no intent.
            response.send(responseCodeFromIntent, intent?.extras)
        }
        val resultCode = activityResult.resultCode
        // Logs unless the result code is -1 (`RESULT_OK`) and the read value is 0; for example,
        // resultCode 0 with value 0 is still logged.
        if (resultCode != -1 || responseCodeFromIntent != 0) {
            o0_2.f("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCodeFromIntent)
        }
        // The activity finishes on every outcome, logged or not.
        activity.finish()
    }

    /**
     * Sends the request to the bound service as a raw binder call and completes the task with
     * null.
     */
    override fun accept(client: Any?, source: Any?) {
        val serviceClient: BaseClient = client as ServiceClient
        val completionSource = source as TaskCompletionSource
        val proxy: BaseProxy = serviceClient.getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        val marker = ParcelCodec.marker
        val request: RequestParcel? = delegate as RequestParcel?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // Transaction code 1 with flag 1 (`FLAG_ONEWAY`) and no reply parcel, so nothing is
            // read back.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when `transact` throws; in that case the exception
            // leaves before the task is completed.
            parcel.recycle()
        }
        completionSource.task.setResult(null)
    }

    /**
     * Continuation on an app set ID task: only a failed task whose `b()` is false, holding an
     * `ApiException`, is remapped, and every other task is returned unchanged.
     */
    override fun apply(task: Task<*>): Any? {
        if (!task.isSuccessful && !task.b()) {
            val exception = task.exception
            if (exception is ApiException) {
                val statusCode = exception.statusCode
                // Codes 43001, 43002, 43003 and 17 switch to the fallback source; for example,
                // 43002 returns the fallback's `getAppSetIdInfo()` task.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    return ((delegate as AppSetIdClient).fallback as AppSetIdSource).getAppSetIdInfo()
                } else if (statusCode == 43000) {
                    val error = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    val failedTask = TaskImpl()
                    failedTask.setException(error)
                    return failedTask
                } else if (statusCode == 15) {
                    val error = Exception("The operation to get app set ID timed out. Please try again later.")
                    val failedTask = TaskImpl()
                    failedTask.setException(error)
                    return failedTask
                }
            }
        }
        return task
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(): Any {
        val type = delegate as Type
        if (type !is ParameterizedType) {
            throw JsonInstantiationException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonInstantiationException("Invalid EnumSet type: " + type.toString())
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    /**
     * Fetches first, then reads `vendorList`; a null list fails the `!!` inside the `try`, so it
     * also comes back as a failure wrapping the cause in `TcfFetchException`.
     */
    public suspend fun fetchTcfData(): Result<Any> {
        return try {
            (delegate as VendorListLoader).fetchVendorList()
            Result.success((delegate as VendorListLoader).vendorList!!)
        } catch (e: Exception) {
            Result.failure(TcfFetchException("Something went wrong while fetching the TCF data.", e))
        }
    }

    /**
     * Returns null when no client is set; otherwise the selection is fixed to "query = ?", with
     * `strArr2` supplying its arguments.
     */
    public override fun query(uri: Uri, strArr: Array<String>?, strArr2: Array<String>?): Cursor? {
        val contentProviderClient = this.delegate as ContentProviderClient?
        if (contentProviderClient == null) {
            return null
        }
        return try {
            contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }


    @Throws(IOException::class)
    public override fun writeBody(jsonWriter: JsonWriter) {
        val support = JsonWriterSupport.instance
        jsonWriter.name("params").beginObject()
        val byteArray = delegate as ByteArray
        val length = byteArray.size

        // The whole array is encoded even when only its digest is written.
        val encodeToString = Base64.encodeToString(byteArray, 0)

        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString)
        } else {
            val string = HashUtil.hash(encodeToString, "MD5")
            // When hashing yields null, neither body nor digest appears and only the length is
            // written.
            if (string != null) {
                jsonWriter.name("bodydigest").value(string)
            }

        }
        // This is the raw byte count, not the length of the Base64 text.
        jsonWriter.name("bodylength").value(length.toLong())
        jsonWriter.endObject()
    }

    /**
     * Same pattern as `fetchTcfData`, but reads `value` after fetching the given key.
     */
    public suspend fun fetchTcfString(key: String): Result<Any> {
        return try {
            (delegate as VendorListLoader).fetchValue(key)
            Result.success((delegate as VendorListLoader).value!!)
        } catch (e: Exception) {
            Result.failure(TcfFetchException("Something went wrong while fetching the TCF data.", e))
        }
    }

    /**
     * Needs the map installed by the int constructor with 20; looks up the descriptor's inner map,
     * then `namesKey` in it, returning null when either entry is absent.
     */
    public fun getTcfDataFromMap(serialDescriptor: SerialDescriptor): Any? {
        val key = SchemaKeys.namesKey
        val map = (delegate as ConcurrentHashMap<Any, Any>)[serialDescriptor] as Map<Any, Any>?
        return map?.get(key)
    }


    public companion object {

        @JvmStatic
        public fun initializeAndLoad(context: Context, request: LoadRequest, callback: LoadCallback) {
            E7.a(context)
            if (d8.j.s() as Boolean) {
                val flag: A7 = E7.La
                if (FlagRegistry.instance.store.get(flag) as Boolean) {
                    BackgroundExecutors.executor.execute(LoadRunnable(context, request, callback, 6, false))
                    return
                }
            }
            Zb(context, 0, request.data).l(callback)
        }
    }

    /**
     * Each tombstone thread becomes a `ReportThread` whose frames copy name, file and relative pc,
     * plus function offset, map offset and build ID.
     */
    public fun reportThreads(
        collection: Collection<*>,
        threadSink: ThreadSink
    ) {
        for (thread in collection as Collection<TombstoneProtos.Thread>) {
            val backtraceList = thread.currentBacktraceList
            val arrayList = ArrayList<Stackframe>(backtraceList.size)
            for (next in backtraceList) {
                val stackframe = Stackframe(
                    next.functionName,
                    next.fileName,
                    next.relPc,
                    null, null
                )
                stackframe.functionOffset = next.functionOffset
                stackframe.fileMapOffset = next.fileMapOffset
                stackframe.buildId = next.buildId
                arrayList.add(stackframe)
            }
            val bugsnagThread = ReportThread(
                thread.id.toString(),
                thread.name,
                ErrorType.C, 7, delegate as Logger
            )
            // When `j_2.b` accepts the list, it becomes the stacktrace; otherwise a warning is
            // logged and the frames are dropped.
            if (!j_2.b(arrayList)) {
                bugsnagThread.data.stacktrace = arrayList
            } else {
                bugsnagThread.logger.warn("Invalid null value supplied to thread.stacktrace, ignoring")
            }
            // Threads are added one by one, so if a later one throws, those already added stay in
            // the sink.
            threadSink.add(bugsnagThread)
        }
    }


    /**
     * A missing trace stream, or one that fails to parse, logs where needed and returns with
     * nothing added to any sink.
     */
    public fun processTombstone(
        applicationExitInfo: ApplicationExitInfo,
        includeOpenFds: Boolean,
        threadSink: ThreadSink,
        fdSink: k1_2,
        otherSink: ThreadSink
    ) {
        val tombstone: TombstoneProtos.Tombstone? = try {
            // `use` closes the trace stream once parsing ends, whether it succeeds or throws.
            applicationExitInfo.traceInputStream?.use { traceInputStream ->
                val builder: MessageLiteBuilder = TombstoneProtos.Tombstone.newBuilder()
                val input = com.google.protobuf.CodedInputStream.newInstance(traceInputStream)
                builder.mergeFrom(input, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry())
                // A last tag of 0 shows the parse stopped at the end of input and not on an
                // end-group tag.
                input.checkLastTagWas(0)
                val message: MessageLite = builder.build()
                // Messages lacking required fields are rejected, which lands in the catch below.
                if (!message.isInitialized) {
                    throw UninitializedMessageException()
                }
                message as TombstoneProtos.Tombstone
            }
        } catch (err: Throwable) {
            (delegate as Logger).error("Tombstone input stream threw an Exception", err)
            return
        }
        try {
            if (tombstone == null) {
                return
            }
            reportThreads(tombstone.threadsMap.values, threadSink)
            // Open descriptors are reported only on request, each as its number, path and owner.
            if (includeOpenFds) {
                for (fd in tombstone.openFdsList) {
                    fdSink.a(fd.fd, fd.path, fd.owner)
                }
            }
        } catch (err: Throwable) {
            (delegate as Logger).error("Tombstone input stream threw an Exception", err)
        }
    }

    /**
     * Releases the content provider client when one is set; a null delegate is ignored.
     */
    override fun close() {
        val contentProviderClient = delegate as ContentProviderClient?
        contentProviderClient?.release()
    }

}
