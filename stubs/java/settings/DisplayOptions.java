// Stands in for the consent SDK's service display options (which service details the second layer shows).
package settings;

public final class DisplayOptions {
}
