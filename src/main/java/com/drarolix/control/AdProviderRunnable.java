package com.drarolix.control;

/**
 * Mode 0 passes width and height to invokeSetRewardRange. Mode 1 or any other value passes them to
 * invokeRewardCallback, so the two ints are not always a size.
 */
public final class AdProviderRunnable implements Runnable
{
	public final AWAdProvider provider;

	public final int width;

	public final int height;

	public final int mode;

	public AdProviderRunnable(final AWAdProvider provider, final int width, final int height, final int mode)
	{
		this.mode = mode;
		this.provider = provider;
		this.width = width;
		this.height = height;
	}

	@Override
	public final void run()
	{
		final AWAdProvider provider = this.provider;
		switch (this.mode)
		{
			default:
			case 1:
				AWAdProvider.invokeRewardCallback(provider, this.width, this.height);
				break;

			case 0:
				AWAdProvider.invokeSetRewardRange(provider, this.width, this.height);
				break;
		}
	}
}
