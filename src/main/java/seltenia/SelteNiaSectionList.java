/*
 * A list item that wraps a list of items, stored as given.
 */
package seltenia;

import java.util.List;

public final class SelteNiaSectionList implements SelteNiaListItem {
   public final List items;

   public SelteNiaSectionList(List items) {
      this.items = items;
   }
}
