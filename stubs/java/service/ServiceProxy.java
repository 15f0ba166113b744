// Stands in for Google Play services' App Set service proxy.
package service;

import android.os.IBinder;

import binder.BaseProxy;

public final class ServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.appset.internal.IAppSetService";

    public ServiceProxy(final IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
