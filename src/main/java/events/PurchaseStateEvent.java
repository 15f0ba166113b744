/*
 * Keeps a format, mode and provider until the queue runs it; run() then calls the static
 * invokeIncrementCompletedCount with that provider and format for mode 2 only.
 */
package events;

import com.drarolix.control.AWAdProvider;

/**
 * Queued on the game's event queue by an ad provider. Mode 2 increments the completed count of
 * the ad format in the native code.
 */
public final class PurchaseStateEvent implements Runnable {
	public final int format;
	public final int mode;
	public final AWAdProvider provider;

	public PurchaseStateEvent(int format, int mode, AWAdProvider provider) {
		this.format = format;
		this.mode = mode;
		this.provider = provider;
	}

	@Override
	public void run() {
		if (mode == 2) {
			AWAdProvider.invokeIncrementCompletedCount(provider, format);
		}
	}
}
