package com.drarolix.control;

/**
 * Mode 0 passes the two values to invokeSetRewardRange (minimum and maximum amount). Mode 1 or any
 * other value passes them to invokeRewardCallback (result and reward).
 */
public final class AdProviderRunnable implements Runnable
{
	public final AWAdProvider provider;

	public final int first;

	public final int second;

	public final int mode;

	public AdProviderRunnable(final AWAdProvider provider, final int first, final int second, final int mode)
	{
		this.mode = mode;
		this.provider = provider;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run()
	{
		switch (this.mode)
		{
			default:
			case 1:
				AWAdProvider.invokeRewardCallback(provider, this.first, this.second);
				break;

			case 0:
				AWAdProvider.invokeSetRewardRange(provider, this.first, this.second);
				break;
		}
	}
}
