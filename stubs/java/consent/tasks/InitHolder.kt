// Stands in for androidx.privacysandbox.ads' MeasurementManagerFutures adapter: client is the
// measurement manager its jobs call.
package consent.tasks

class InitHolder(@JvmField val client: MeasurementClient)
