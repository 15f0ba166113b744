// Stand-in for the ad SDK's full-screen content callback holder: a is the app's callback.
package w1;

public class s_2 {
	public p1.k_2 a;

	public s_2(p1.k_2 callback) {
		a = callback;
	}
}
