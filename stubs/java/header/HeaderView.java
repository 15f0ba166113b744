// Stands in for the consent SDK's second-layer header: its appearance and title, and the data of a
// bind that waits for them.
package header;

import appearance.Appearance;

import com.bugsnag.android.k1_2;

public final class HeaderView {
    public Appearance appearance;
    public String title;
    public k1_2 pending;

    public void bind(k1_2 data) {
        this.pending = null;
    }
}
