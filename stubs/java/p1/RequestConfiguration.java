// Stand-in for the ad SDK's request configuration: the test device ids.
package p1;

import java.util.ArrayList;

public class RequestConfiguration {
	/**
	 * The ids are dropped in this stub; the ad SDK's class keeps them for getTestDeviceIds.
	 */
	public RequestConfiguration(ArrayList<String> testDeviceIds) {
	}
}
