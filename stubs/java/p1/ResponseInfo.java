// Stand-in for the ad SDK's response info: response is the served response.
package p1;

public class ResponseInfo {
	public final w1.ServedResponse response;

	public ResponseInfo(w1.ServedResponse response) {
		this.response = response;
	}
}
