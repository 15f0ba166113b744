// Stand-in for the ad SDK's served response: d() is the mediation adapter class name.
package w1;

import android.os.RemoteException;

public class s0_2 {
	private final String adapterClassName;

	public s0_2(String adapterClassName) {
		this.adapterClassName = adapterClassName;
	}

	public String d() throws RemoteException {
		return adapterClassName;
	}
}
