/*
 * Runs one suspending GET: the receiver's base URL joined with a fixed path, sent with its
 * headers().
 */
package consent.gvl

import com.freshchat.consumer.sdk.c.DataClassHelpers
import gvl.GvlClient
import network.ApiRequester
import tcf.TcfClient

class VendorListFetchJob(
    private val kind:Int,
    private val receiver: Any?
) {
    /**
     * Kind 0 casts the receiver to GvlClient and any other kind to TcfClient, so a mismatched pair
     * throws a cast exception.
     */
    suspend operator fun invoke(): Any? = when(kind){
        0 -> (receiver as GvlClient).run {
            headers().let { headerMap ->
                (requester as ApiRequester).run { client.get(DataClassHelpers.concat(urlProvider.baseUrl(), "/gvl/v3/en.json"), headerMap) }
            }
        }
        else ->(receiver as TcfClient).run {
            headers().let { headerMap ->
                (requester as ApiRequester).run { client.get(DataClassHelpers.concat(urlProvider.baseUrl(), "/tcfac/acp.json"), headerMap) }
            }
        }
    }
}
