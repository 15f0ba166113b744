// Stand-in for the ad SDK's ad request builder; the argument is the builder's type tag.
package f2;

public class a_2 {
	public a_2(int type) {
	}
}
