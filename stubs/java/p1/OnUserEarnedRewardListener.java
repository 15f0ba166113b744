// Stand-in for the ad SDK's user-earned-reward listener.
package p1;

public interface OnUserEarnedRewardListener {
	void onUserEarnedReward(J1.RewardItem reward);
}
