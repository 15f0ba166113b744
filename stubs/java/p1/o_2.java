// Stand-in for the ad SDK's user-earned-reward listener.
package p1;

public interface o_2 {
	void onUserEarnedReward(J1.b_2 reward);
}
