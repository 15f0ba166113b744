// Stand-in for the ad SDK's load error.
package p1;

public class LoadAdError extends AdError {
	public LoadAdError(int code, String message) {
		super(code, message);
	}
}
