/*
 * Passes the stored uri to holder.client.handleUri, suspending until it returns.
 */
package consent.tasks

import android.net.Uri

class UriHandlerJob(
    private val holder:InitHolder,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        holder.client.handleUri(uri)
    }
}
