// Stand-in for the ad SDK's ad error: a code and b the message.
package p1;

public class a_2 {
	public final int a;
	public final String b;

	public a_2(int code, String message) {
		a = code;
		b = message;
	}
}
