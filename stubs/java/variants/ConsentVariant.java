// Stands in for the consent SDK's active variant enum (which legal framework the banner follows).
package variants;

public enum ConsentVariant {
    DEFAULT, CCPA, TCF
}
