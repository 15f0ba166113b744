// Stands in for the consent SDK's empty companion object of the TCF field enum.
package tcf;

public final class TcfFieldCompanion {
}
