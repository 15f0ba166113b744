// Stands in for Google Play services' BaseGmsClient: holds the service interface once connected.
package clients;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseClient {
    private IInterface service;

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** Called when the service connection delivers its binder. */
    public final void onServiceConnected(final IBinder binder) {
        synchronized (this) {
            service = createServiceInterface(binder);
        }
    }

    public final IInterface getService() throws DeadObjectException {
        synchronized (this) {
            if (service == null) {
                throw new DeadObjectException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }
}
