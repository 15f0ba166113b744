// Stands in for a consent SDK UI model item that carries a sort order.
package seltenia;

public class OrderedItem {
    public int order;
}
