// Stands in for the consent SDK's client of the TCF declarations list: consent.gvl.VendorListFetchJob
// kind 1 GETs <base>/tcfac/acp.json with its headers, this parses it.
package tcf

import com.usercentrics.tcf.core.model.gvl.Declarations
import consent.gvl.VendorListFetchJob
import errors.FetchException
import gvl.GvlClient
import gvl.UrlProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TcfClient(val requester: Any, val urlProvider: UrlProvider) {
    fun headers(): Map<String, String> = linkedMapOf("Accept" to "application/json")

    /** lastUpdated names the version the caller holds; the list is always fetched whole. */
    @Throws(FetchException::class)
    suspend fun getDeclarations(lastUpdated: String): Declarations = withContext(Dispatchers.IO) {
        Declarations(GvlClient.purposesOf(VendorListFetchJob(1, this@TcfClient)() as String))
    }
}
