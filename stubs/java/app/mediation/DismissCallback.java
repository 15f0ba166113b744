// Stand-in for an ads SDK's dismiss callback.
package app.mediation;

public interface DismissCallback {
    void dismiss();
}
