/*
 * Runs one renderer step: mode 0 sends the power-up event, and any other mode runs the renderer's
 * view-resized handling.
 */
package com.drarolix.control;

public final class RendererRunnable implements Runnable
{
	public final int mode;

	public final AWRenderer renderer;

	public RendererRunnable(AWRenderer renderer, final int mode)
	{
		this.mode = mode;
		this.renderer = renderer;
	}

	@Override
	public final void run()
	{
		switch (this.mode)
		{
			case 0:
				this.renderer.sendPowerUpEvent();
				break;

			default:
				AWRenderer.runViewResized(this.renderer);
				break;
		}
	}
}
