// Stands in for the consent SDK's predefined-UI list entry marker interface.
package seltenia;

public interface SelteNiaListItem {
}
