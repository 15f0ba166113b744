// Stand-in for the ad SDK's request configuration: the test device ids.
package p1;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
	public final List<String> testDeviceIds;

	public p_2(ArrayList<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}
}
