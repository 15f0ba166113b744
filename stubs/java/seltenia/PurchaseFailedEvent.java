// Stands in for the consent SDK's predefined-UI font settings (typeface name and text sizes in sp).
package seltenia;

/**
 * This holds no typeface or text sizes, unlike the SDK's font settings, which carry them.
 */
public final class PurchaseFailedEvent {
}
