/*
 * Passes the stored uri and event to holder.client.handleInputEvent, suspending until that call
 * returns.
 */
package consent.tasks

import android.net.Uri
import android.view.InputEvent

class InputEventJob(
    private val holder:InitHolder,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        holder.client.handleInputEvent(uri,event)
    }
}
