// Stands in for the consent SDK's predefined-UI card content base type (a card row carries it as
// its content).
package h6;

public interface SelteNiaContent extends content.ItemContent {
}
