// Stands in for Google Play services' App Set service client: its service interface is a ServiceProxy.
package service;

import android.os.IBinder;
import android.os.IInterface;

import clients.BaseClient;

public final class ServiceClient extends BaseClient {
    @Override
    protected IInterface createServiceInterface(final IBinder binder) {
        return new ServiceProxy(binder);
    }
}
