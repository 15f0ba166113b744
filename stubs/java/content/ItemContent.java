// Stand-in for the consent SDK's content slot of a second-layer row (a link's or a card's extra
// content); the rows only carry it.
package content;

public interface ItemContent {
}
