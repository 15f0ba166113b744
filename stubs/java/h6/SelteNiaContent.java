// Stands in for the consent SDK's predefined-UI card content base type.
package h6;

public interface SelteNiaContent {
}
