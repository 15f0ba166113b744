// Stand-in for an ads SDK's native media host (dismissCallback runs when the media completes).
package app.nativeads;

import app.mediation.DismissCallback;

public class MediaHost {
    public DismissCallback dismissCallback;
}
