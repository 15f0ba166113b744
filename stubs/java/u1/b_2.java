// Stand-in for the ad SDK's initialisation-complete listener.
package u1;

public interface b_2 {
	void onInitializationComplete(a_2 status);
}
