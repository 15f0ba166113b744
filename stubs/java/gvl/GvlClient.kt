// Stands in for the consent SDK's client of the IAB Global Vendor List: consent.gvl.VendorListFetchJob
// kind 0 GETs <base>/gvl/v3/en.json with its headers, this parses it.
package gvl

import com.usercentrics.tcf.core.model.gvl.VendorList
import consent.gvl.VendorListFetchJob
import errors.FetchException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class GvlClient(val requester: Any, val urlProvider: UrlProvider) {
    fun headers(): Map<String, String> = linkedMapOf("Accept" to "application/json")

    @Throws(FetchException::class)
    suspend fun getVendorList(): VendorList = withContext(Dispatchers.IO) {
        val list = parse(VendorListFetchJob(0, this@GvlClient)() as String)
        VendorList(list.section("purposes"), list.section("vendors"),
            list["lastUpdated"]?.jsonPrimitive?.content ?: "")
    }

    companion object {
        /** The "purposes" object of a TCF list; a body that is not such a list throws FetchException. */
        @JvmStatic
        @Throws(FetchException::class)
        fun purposesOf(body: String): Map<String, Any?> = parse(body).section("purposes")

        private fun JsonObject.section(key: String): Map<String, Any?> = (this[key] as? JsonObject) ?: emptyMap()

        @Throws(FetchException::class)
        private fun parse(body: String): JsonObject = try {
            Json.parseToJsonElement(body).jsonObject
        } catch (e: IllegalArgumentException) {
            throw FetchException("Invalid TCF list", e)
        }
    }
}
