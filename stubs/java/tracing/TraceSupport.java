// Stands in for androidx.tracing's API-level holder.
package tracing;

public final class TraceSupport {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
}
