// Stand-in for the ad SDK's served response: it gives the mediation adapter class name.
package w1;

import android.os.RemoteException;

public class ServedResponse {
	private final String adapterClassName;

	public ServedResponse(String adapterClassName) {
		this.adapterClassName = adapterClassName;
	}

	public String getMediationAdapterClassName() throws RemoteException {
		return adapterClassName;
	}
}
