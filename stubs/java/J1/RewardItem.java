// Stand-in for the ad SDK's reward item.
package J1;

public class RewardItem {
	private final int amount;

	public RewardItem(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}
}
