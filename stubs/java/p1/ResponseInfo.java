// Stand-in for the ad SDK's response info: response is the served response.
package p1;

public class ResponseInfo {
	public final w1.s0_2 response;

	public ResponseInfo(w1.s0_2 response) {
		this.response = response;
	}
}
