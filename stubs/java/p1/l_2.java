// Stand-in for the ad SDK's load error: b is the message.
package p1;

public class l_2 extends a_2 {
	public l_2(int code, String message) {
		super(code, message);
	}
}
