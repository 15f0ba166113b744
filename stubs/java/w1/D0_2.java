// Stand-in for the ad SDK's process-wide state: a lock and the request configuration.
package w1;

public class D0_2 {
	private static final D0_2 instance = new D0_2();

	public final Object e = new Object();
	/** The initialisation in progress, if any. */
	public Object f;
	/** The request configuration (test device ids). */
	public p1.p_2 g = new p1.p_2(new java.util.ArrayList<>());

	public static D0_2 e() {
		return instance;
	}
}
