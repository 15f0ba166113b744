// Stands in for the consent SDK's UI view data.
package viewdata;

import seltenia.ComponentData;

public final class ViewData {
    public ComponentData component;
}
