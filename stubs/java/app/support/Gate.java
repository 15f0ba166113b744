// Stand-in for androidx.webkit ConditionallySupportedFeature (a feature that may be supported).
package app.support;

public interface Gate {
    boolean isEnabled();

    boolean isAvailable();
}
