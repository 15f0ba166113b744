// Part of the consent SDK's dependency container (DependencyContainer.settingsLoaded): loads the TCF
// lists through SignalGeneratorImpl, whose suspend functions returning Result Java cannot call.
@file:JvmName("TcfLists")
package app.consent3

import app.signal.collector.SignalGeneratorImpl
import consent.vendors.VendorListLoader
import kotlinx.coroutines.runBlocking

/** Loads the vendor list, then the declarations of its version, into loader; the failure, or null. Blocks. */
fun loadTcfLists(loader: VendorListLoader): Throwable? = runBlocking {
    val tcf = SignalGeneratorImpl(loader)
    tcf.fetchTcfData().exceptionOrNull() ?: tcf.fetchTcfString(loader.vendorList?.lastUpdated ?: "").exceptionOrNull()
}
