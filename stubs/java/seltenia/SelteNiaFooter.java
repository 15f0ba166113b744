// Stands in for the consent SDK's predefined-UI layer footer settings (its button rows).
package seltenia;

/**
 * No button rows are held here, unlike the SDK's footer settings, which carry them.
 */
public final class SelteNiaFooter {
}
