// Stand-in for the ad SDK's request configuration: the test device ids.
package p1;

import java.util.ArrayList;

public class p_2 {
	public p_2(ArrayList<String> testDeviceIds) {
	}
}
