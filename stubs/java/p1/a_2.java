// Stand-in for the ad SDK's ad error: b is its message.
package p1;

public class a_2 {
	public final String b;

	public a_2(int code, String message) {
		b = message;
	}
}
