// Stands in for the Kotlin companion object of the consent SDK's image URL (no members are called).
package app.consent2;

public final class ImageUrlCompanion {
}
