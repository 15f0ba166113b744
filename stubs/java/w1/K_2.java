// Stand-in for the ad SDK's full-screen content host of a loaded ad: it holds the content callback.
package w1;

import android.os.RemoteException;

public class K_2 {
	public s_2 callback;

	public void P0(s_2 callback) throws RemoteException {
		this.callback = callback;
	}
}
