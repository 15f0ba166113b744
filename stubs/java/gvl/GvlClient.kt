// Stands in for the consent SDK's client of the IAB Global Vendor List (GET <base>/gvl/v3/en.json).
package gvl

import com.usercentrics.tcf.core.model.gvl.VendorList
import errors.FetchException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import network.ApiRequester

class GvlClient(val requester: Any, val urlProvider: UrlProvider) {
    fun headers(): Map<String, String> = linkedMapOf("Accept" to "application/json")

    @Throws(FetchException::class)
    suspend fun getVendorList(): VendorList = withContext(Dispatchers.IO) {
        val body = (requester as ApiRequester).client.get(urlProvider.baseUrl() + "/gvl/v3/en.json", headers())
        VendorList(purposesOf(body))
    }

    companion object {
        /** The "purposes" object of a TCF list; a body that is not such a list throws FetchException. */
        @JvmStatic
        @Throws(FetchException::class)
        fun purposesOf(body: String): Map<String, Any?> = try {
            Json.parseToJsonElement(body).jsonObject["purposes"]?.jsonObject ?: emptyMap()
        } catch (e: IllegalArgumentException) {
            throw FetchException("Invalid TCF list", e)
        }
    }
}
