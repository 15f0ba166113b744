// Stands in for the consent SDK's client of the TCF declarations list (GET <base>/tcfac/acp.json).
package tcf

import com.usercentrics.tcf.core.model.gvl.Declarations
import errors.FetchException
import gvl.GvlClient
import gvl.UrlProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiRequester

class TcfClient(val requester: Any, val urlProvider: UrlProvider) {
    fun headers(): Map<String, String> = linkedMapOf("Accept" to "application/json")

    /** lastUpdated names the version the caller holds; the list is always fetched whole. */
    @Throws(FetchException::class)
    suspend fun getDeclarations(lastUpdated: String): Declarations = withContext(Dispatchers.IO) {
        val body = (requester as ApiRequester).client.get(urlProvider.baseUrl() + "/tcfac/acp.json", headers())
        Declarations(GvlClient.purposesOf(body))
    }
}
