// Stands in for the consent SDK's background-queue holder (its HandlerThread).
package threads;

import android.os.HandlerThread;

public final class HandlerThreadHolder {
    public HandlerThread thread;
}
