// Stands in for androidx.privacysandbox.ads' MeasurementManager. This host has no ad services: the
// API reports itself disabled (0) and drops the registrations it is given.
package consent.tasks

import android.net.Uri
import android.view.InputEvent

class MeasurementClient {
    /** getMeasurementApiStatus: 0 = disabled. */
    suspend fun initialize(): Int = 0

    /** registerTrigger */
    suspend fun handleUri(uri: Uri) {
    }

    /** registerSource */
    suspend fun handleInputEvent(uri: Uri, event: InputEvent?) {
    }
}
