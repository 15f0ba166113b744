// Stand-in for the ad SDK's initialisation-complete listener.
package u1;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus status);
}
