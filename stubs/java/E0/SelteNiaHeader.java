// Stands in for the consent SDK's predefined-UI layer header settings.
package E0;

public final class SelteNiaHeader {
}
