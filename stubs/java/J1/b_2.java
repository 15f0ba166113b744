// Stand-in for the ad SDK's reward item: e() is the amount.
package J1;

public class b_2 {
	private final int amount;

	public b_2(int amount) {
		this.amount = amount;
	}

	public int e() {
		return amount;
	}
}
