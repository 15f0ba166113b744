// Stand-in for the ad SDK's full-screen content host of a loaded ad: it holds the content callback.
package w1;

import android.os.RemoteException;

public class FullScreenContentHost {
	public FullScreenContentCallbackHolder callback;

	public void setFullScreenContentCallback(FullScreenContentCallbackHolder callback) throws RemoteException {
		this.callback = callback;
	}
}
