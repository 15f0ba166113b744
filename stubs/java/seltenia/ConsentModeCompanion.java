// Stands in for the Kotlin companion object of the consent SDK's consent-mode enum (it has no
// members anyone calls).
package seltenia;

public final class ConsentModeCompanion {
}
