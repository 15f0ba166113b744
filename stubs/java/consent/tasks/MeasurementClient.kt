// Stands in for androidx.privacysandbox.ads' MeasurementManager. This host has no ad services: the
// API reports itself disabled (0) and the registrations it is given are kept in memory.
package consent.tasks

import android.net.Uri
import android.view.InputEvent

class MeasurementClient {
    val registeredSources = mutableListOf<Pair<Uri, InputEvent?>>()
    val registeredTriggers = mutableListOf<Uri>()

    /** getMeasurementApiStatus: 0 = disabled. */
    suspend fun initialize(): Int = 0

    /** registerTrigger */
    suspend fun handleUri(uri: Uri) {
        synchronized(registeredTriggers) { registeredTriggers.add(uri) }
    }

    /** registerSource */
    suspend fun handleInputEvent(uri: Uri, event: InputEvent?) {
        synchronized(registeredSources) { registeredSources.add(uri to event) }
    }
}
