// Stand-in for the ad SDK's ad error.
package p1;

public class AdError {
	public final String message;

	/**
	 * The code is dropped here, whereas the ad SDK's AdError keeps it.
	 */
	public AdError(int code, String message) {
		this.message = message;
	}
}
