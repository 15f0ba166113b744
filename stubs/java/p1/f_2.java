// Stand-in for the ad SDK's ad request, built from its builder.
package p1;

public class f_2 {
	public f_2(f2.a_2 builder) {
	}
}
