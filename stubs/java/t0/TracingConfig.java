// Stand-in for androidx.webkit TracingConfig: its predefined categories, custom included
// categories and tracing mode.
package t0;

import java.util.ArrayList;
import java.util.List;

public class TracingConfig {
    public final int predefinedCategories;
    public final List<String> customIncludedCategories;
    public final int tracingMode;

    public TracingConfig(int predefinedCategories, List<String> customIncludedCategories, int tracingMode) {
        this.predefinedCategories = predefinedCategories;
        this.customIncludedCategories = customIncludedCategories != null ? customIncludedCategories : new ArrayList<String>();
        this.tracingMode = tracingMode;
    }
}
