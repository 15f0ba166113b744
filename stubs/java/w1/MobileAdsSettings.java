// Stand-in for the ad SDK's process-wide state: a lock and the request configuration.
package w1;

public class MobileAdsSettings {
	private static final MobileAdsSettings instance = new MobileAdsSettings();

	public final Object lock = new Object();
	/** The initialisation in progress, if any. */
	public Object initialization;
	/** The request configuration (test device ids). */
	public p1.RequestConfiguration requestConfiguration = new p1.RequestConfiguration(new java.util.ArrayList<>());

	public static MobileAdsSettings getInstance() {
		return instance;
	}
}
