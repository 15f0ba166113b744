// Stand-in for androidx.webkit TracingConfig, obfuscated (a: predefined categories, b: custom included categories, c: tracing mode).
package t0;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final int a;
    public final List<String> b;
    public final int c;

    public a_2(int predefinedCategories, List<String> customIncludedCategories, int tracingMode) {
        this.a = predefinedCategories;
        this.b = customIncludedCategories != null ? customIncludedCategories : new ArrayList<String>();
        this.c = tracingMode;
    }
}
