// Stand-in for the ad SDK's response info: a is the served response.
package p1;

public class q_2 {
	public final w1.s0_2 a;

	public q_2(w1.s0_2 response) {
		a = response;
	}
}
