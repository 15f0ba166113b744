/*
 * Suspends until holder.client.initialize() completes and returns its result.
 */
package consent.tasks

class SdkInitJob(
    private val holder:InitHolder
){
    suspend operator fun invoke() = holder.client.initialize()
}
