/*
 * Bridges Android's GLSurfaceView renderer callbacks to the native game library, making each
 * AWNDKLib call while holding AWNDKLib.lock. onSurfaceCreated and onSurfaceChanged run the GL
 * setup. onViewSizeChanged then chooses between first-time view initialisation with startup
 * queuing, GL re-creation, a resume path and a resize, queuing GL-thread work through the parent
 * view. onDrawFrame paints only when the activity, game view and input handler are ready, then
 * serves any pending screenshot and, on the first such frame, removes the default view. The static
 * requestRender and the needToRequestRender flag let other code ask for a redraw, which goes
 * through only once the same readiness checks pass.
 */
package com.drarolix.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Environment;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWDeviceDetails;
import com.drarolix.ctl.util.AWTools;
import com.drarolix.ctl.util.IntPair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// 
// Renderer that drives the native game's drawing
//
@Keep
public class AWRenderer implements GLSurfaceView.Renderer {
	
	/**
	 * Set once the GL surface exists; onViewSizeChanged does nothing until onSurfaceCreated has
	 * set it, so size changes reported earlier are dropped rather than queued.
	 */
	boolean 		m_hasBeenCreated = false;
	/**
	 * Last view size handed to native code; onViewSizeChanged compares a new size against it to
	 * tell a resume (same size) from a resize, and runViewResized reads it when it runs on the GL
	 * thread.
	 */
	public int 				currentViewWidth	                = 0;
	public int 				currentViewHeight	                = 0;
	/**
	 * Held weakly so the renderer does not keep the view alive; every read checks for null and
	 * returns early if the view is gone.
	 */
	WeakReference<AWNDKView> 	m_parentSurface;
	/**
	 * Ratio of real display size to view size, set only when the Galaxy Tab fix applies; otherwise
	 * both stay 1.0.
	 */
	public double				xScale						= 1.0;
	public double				yScale						= 1.0;
	
	/**
	 * Set by setNeedToRequestRender and cleared only when requestRender gets past all its checks,
	 * so a request made while the view is not ready stays pending for requestRenderIfNeeded to
	 * retry.
	 */
	public static AtomicBoolean needToRequestRender = new AtomicBoolean();
	
	/**
	 * A non-null name marks a screenshot as pending; onDrawFrame takes it on the next painted
	 * frame and resets it to null, with width and height giving the area read from the
	 * framebuffer.
	 */
	public static String screenshotName;
	public static int screenshotWidth;
	public static int screenshotHeight;

	// Time at which the last frame was requested
	public long frameRequestedTime = 0;
	
	// Has the game displayed a frame yet? (Monitor to make sure
	// we remove the default view only once!)
    public boolean displayedFirstFrame = false;
	
	public AWRenderer(AWNDKView theParent) {
	    m_parentSurface = new WeakReference<>(theParent);
	}
	
	/**
	 * Reads the bottom-left screenshotWidth x screenshotHeight pixels of the current framebuffer
	 * into a new RGB_565 bitmap; it must run on the GL thread with a current context, and the
	 * caller owns the bitmap and must recycle it.
	 */
	public static Bitmap captureScreenShot( GL10 gl )
	{
	    int screenshotSize = screenshotWidth * screenshotHeight;
	    // Four bytes per RGBA pixel, in a direct buffer in native order so the int view below
	    // reads each pixel as one int; a 4x3 capture needs 48 bytes.
	    ByteBuffer bb = ByteBuffer.allocateDirect(4 * screenshotSize);
	    bb.order(ByteOrder.nativeOrder());
	    gl.glReadPixels(0, 0, screenshotWidth, screenshotHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, bb);
	    int pixelsBuffer[] = new int[screenshotSize];
	    bb.asIntBuffer().get(pixelsBuffer);
	    bb.clear();
	    
	    Bitmap bitmap = Bitmap.createBitmap(screenshotWidth, screenshotHeight, Bitmap.Config.RGB_565);
	    // GL rows run bottom-up, so the offset starts at the last row and the negative stride
	    // walks upward, flipping the image; for a 4x3 capture the offset is 12-4=8 and the stride
	    // is -4.
	    bitmap.setPixels(pixelsBuffer, screenshotSize-screenshotWidth, -screenshotWidth, 0, 0, screenshotWidth, screenshotHeight);

	    short sBuffer[] = new short[screenshotSize];
	    ShortBuffer sb = ShortBuffer.wrap(sBuffer);
	    bitmap.copyPixelsToBuffer(sb);

	    //Making created bitmap (from OpenGL points) compatible with Android bitmap
	    for (int i = 0; i < screenshotSize; ++i) {                
	        short v = sBuffer[i];
	        // Swaps the 5-bit fields at bits 0-4 and 11-15 and keeps the 6 green bits, so red and
	        // blue trade places to undo the channel order left by reading RGBA bytes as ints; for
	        // example 0xF800 becomes 0x001F.
	        sBuffer[i] = (short) (((v&0x1f) << 11) | (v&0x7e0) | ((v&0xf800) >> 11));
	    }
	    // Rewinds because copyPixelsToBuffer advanced the buffer position to its end, and
	    // copyPixelsFromBuffer reads from the current position.
	    sb.rewind();
	    bitmap.copyPixelsFromBuffer(sb);
	    
	    return bitmap;
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		
		// Set only when a frame was actually painted, so the first-frame handling below waits for
		// a real frame.
		boolean needFinishPending = false;
		
		//Acquire lock if we can get it without waiting too long, otherwise,
		// just skip the frame
        try {
            // Waits at most 10 ms for the native lock; if another thread holds it longer, or the
            // wait is interrupted, this frame is skipped with nothing drawn.
            if ( AWNDKLib.lock.tryLock( 10, TimeUnit.MILLISECONDS ) )
            {
                try {
                    // Check here whether we need to render this frame or not:
                    // - Has the app been aborted?
                    // - Are we still in resumed mode?
                    // - Valid input handler present?
                    // - Surface changed called?
                    AWActivity activity = AWTools.getActivity();
                    // Paints only while resumed is false; the resume paths clear it after
                    // re-initialising GL or sending the power-up event, so no frame is drawn
                    // between a resume and that work.
                    if ( activity != null && !activity.quitRequested && !activity.resumed )
                    {
                        AWNDKView gameView = activity.gameView;
                        InputHandler inputHandler = gameView != null ? gameView.inputHandler : null;
                        boolean renderFrame = inputHandler != null
                            && inputHandler.enabled && inputHandler.surfaceChanged;
                        if ( renderFrame )
                        {
                            AWNDKLib.onPaint();
                            
                            // Do we need to take a screenshot?
                            if ( screenshotName != null )
                            {
                                AWTools.trace(1, "AWRenderer.onDrawFrame: captureScreenshot");
                                captureScreenShot(gl,screenshotName);
                                // Cleared after capture so each request yields one screenshot.
                                screenshotName = null;
                            }
                            needFinishPending = true;
                        }
                    }
                } finally {
                    // Release the lock
                    AWNDKLib.lock.unlock();
                }
            }
        } catch( InterruptedException e2 ) {
            // Skip the frame
        }
        
        // Once the first frame has been drawn, remove the default view
        AWActivity activity = AWTools.getActivity();
        // Runs outside the lock and only once, guarded by displayedFirstFrame, and only after a
        // painted frame while finishPending is set.
        if ( needFinishPending && !displayedFirstFrame && activity != null && activity.finishPending )
        {
            AWTools.trace(1, "AWRenderer.onDrawFrame: calling onFirstFrame");
            
            AWActivity.removeDefaultView();
            
            displayedFirstFrame = true;
            reportFullyDrawn();
        }

		AWNDKView roParent = m_parentSurface.get();

        // Reset after every draw call, painted or skipped; requestRender sets it to the request
        // time.
        frameRequestedTime = 0;
	}
	
	// Report to the Android framework that the game has now reached the stage where
	// the basic interface is displayed
	private void reportFullyDrawn()
	{
	    // reportFullyDrawn can throw SecurityException; it is traced and ignored so a failed
	    // report does not stop rendering.
	    Activity activity = AWTools.getActivity();
	        try
	        {
	            if ( activity != null )
	                activity.reportFullyDrawn();
	        }
	        catch ( SecurityException e )
	        {
	            AWTools.trace( 1, e.getMessage() + "" );
	        }
	}
	
	/**
	 * Each guard returns without clearing needToRequestRender, so a pending request survives until
	 * the activity, view, renderer and input handler are all ready and the surface has changed.
	 */
	public static void requestRender() {
		AWActivity a = AWTools.getActivity();
		
		if ((a == null) || (a.quitRequested)) {
			return;
		}
	
		AWNDKView o = a.gameView;
		if ( o == null )
		    return;
		AWRenderer r = o.getRenderer();
		if (r == null) {
			return;
		}
		
		AWNDKView current = a.gameView;
		if ( current == null )
		    return;
		InputHandler ih = current.inputHandler;

		if ((ih == null) || (!ih.enabled)) {
			return;
		}

		if (!ih.surfaceChanged) {
			return;
		}

		// Stamped before the view is asked to render; onDrawFrame sets it back to 0 once the frame
		// has run.
		r.frameRequestedTime = System.currentTimeMillis();
        o.requestRender();
        needToRequestRender.set(false);
	}
	
	//
	// Check if we need to request render
	//
	public static void requestRenderIfNeeded() {
		// Only reads the flag; requestRender clears it when it succeeds.
		if (needToRequestRender.get()) {
			requestRender();
		}
	}
	
	@Keep
	public static void setNeedToRequestRender() {
		// Only marks a render as wanted; nothing is drawn until requestRenderIfNeeded or
		// requestRender runs.
		needToRequestRender.set(true);
	}
	
	@Keep
	public static void requestScreenshot(String name, int width, int height) {
		// Only stores the request; the capture happens inside onDrawFrame on a painted frame, and
		// a second request before then replaces the first.
		screenshotName = name;
		screenshotWidth = width;
		screenshotHeight = height;		
	}

	public static void saveBitmap(Bitmap bitmap, String name)
	{
		Context theContext = AWTools.getActivity();
		if ( theContext == null )
		    return;
		
		// Files go to external storage under Screenshots, then the package name, then a folder
		// named widthxheight, so each capture size gets its own folder.
		String directory = Environment.getExternalStorageDirectory().toString();
		directory += "/Screenshots/" + theContext.getPackageName() + "/";
		directory += bitmap.getWidth() + "x" + bitmap.getHeight();

		File file = new File(directory);
		// mkdirs returns false when the folder already exists as well as on failure, so the trace
		// can appear on repeat captures; the write below is tried in either case.
		boolean created = file.mkdirs();
		if (!created) {
			AWTools.trace(8, "Failed to create screenshot directory " + directory);
		}

		file = new File(directory, name);
		
		try (OutputStream fOut = new FileOutputStream(file)) {
		    // The quality argument is ignored for lossless PNG; try-with-resources closes the
		    // stream both on success and on IOException, which is only traced.
		    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		    fOut.flush();
		    AWTools.trace(1, "Saved screenshot [" + file.getPath() + "]");
		} catch ( IOException e ) {
           AWTools.trace(1, e.getMessage() + "" );
        }
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		
		// w and h are not used; the size comes from the view's real width and height instead.
		AWNDKView pSurface = m_parentSurface.get();
        if( pSurface == null )
            return;
        int thisViewWidth = pSurface.getRealWidth();
        int thisViewHeight = pSurface.getRealHeight();
		currentViewWidth = thisViewWidth;
		currentViewHeight = thisViewHeight;
		
		boolean initialising  = false;
		AWActivity activity;
		// glInit runs under the lock like every native call here; a pending power-up is queued
		// rather than run now, so it runs on the GL thread after this callback returns.
		AWNDKLib.lock.lock();
		try {
            AWNDKLib.glInit();
            activity = AWTools.getActivity();
            if ( activity != null )
            {
                initialising = activity.finishPending;
                AWTools.trace(1, "AWRenderer.onSurfaceChanged(" + thisViewWidth + "," + thisViewHeight + ") : m_initialised" + (initialising ? "true" : "false")
                    + " : previous size(" + currentViewWidth + "," + currentViewHeight + ") : rotation allowed " + (AWActivity.keepOrientation ? "true" : "false"));
                if ( activity.resumed )
                {
                    AWTools.trace(1, "AWRenderer.onSurfaceChanged queuing onPowerEvent");
                    pSurface.queueEvent( this::sendPowerUpEvent );
                }
            }
            else 
                AWTools.trace(1, "AWRenderer.onSurfaceChanged(" + thisViewWidth + "," + thisViewHeight + ") : activity is null");
		} finally {
		    AWNDKLib.lock.unlock();
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		AWTools.trace(1, "AWRenderer.onSurfaceCreated() enters");
		
		// Padding with spaces lets contains match whole extension names only, so a longer name
		// that begins with GL_OES_point_sprite does not count.
		String extensions = " " + gl.glGetString(GL10.GL_EXTENSIONS) + " ";
		String version = gl.glGetString(GL10.GL_VERSION);
        String renderer = gl.glGetString(GL10.GL_RENDERER);

        boolean confirmedPointSprites = extensions.contains(" GL_OES_point_sprite ");
        AWTools.trace(1, "GL INFO:: version=" + version
                + " renderer=" + renderer + " supports point sprites=" + confirmedPointSprites);

		// Must be set before the call below, which returns at once while this flag is false.
		m_hasBeenCreated = true;
		
		onViewSizeChanged(true);
		
		AWTools.trace(1, "AWRenderer.onSurfaceCreated() exits");
	}

    public void onViewSizeChanged(boolean surfaceCreated) {
        if ( !m_hasBeenCreated )
		{
			AWTools.trace(1, "AWRenderer.onViewSizeChanged: skipping as renderer hasn't been created yet");
			return;
		}

        AWNDKView pSurface = m_parentSurface.get();
        if( pSurface == null )
            return;
 
        AWActivity activity = AWTools.getActivity();
        if( activity == null )
            return;

        int thisViewWidth = pSurface.getRealWidth();
        int thisViewHeight = pSurface.getRealHeight();

        AWTools.trace(1, "AWRenderer.onViewSizeChanged(" + thisViewWidth + "," + thisViewHeight + ") enters : m_initialised " +(activity.finishPending? "true" : "false")
            + " : m_resume " + activity.resumed + " : previous size(" + currentViewWidth + "," + currentViewHeight + ") : rotation allowed " + (AWActivity.keepOrientation ? "true" : "false"));

        if ( AWTools.needsGalaxyTabFix() )
        {
            // Calculate correct dimensions for the Galaxy Tab S2 screen
            IntPair thePair = AWTools.getDisplayDimensions();
        
            AWTools.trace( 1, "AWRenderer.onViewSizeChanged(): Galaxy Tab S2 - real screen size " + thePair.first + "," + thePair.second );
            AWTools.trace( 1, "AWRenderer.onViewSizeChanged(): Galaxy Tab S2 - view size " + pSurface.getWidth() + "," + pSurface.getHeight() );
            
            // For example a 2048x1536 display with a 1024x768 view gives scales of 2.0 and 2.0,
            // and the display size is what gets passed on.
            xScale = (double)thePair.first / (double)pSurface.getWidth();
            yScale = (double)thePair.second / (double)pSurface.getHeight();
        
            AWTools.trace( 1, "AWRenderer.onViewSizeChanged(): Galaxy Tab S2 - scale " + xScale + "," + yScale );
        
            thisViewWidth = thePair.first;
            thisViewHeight = thePair.second;
        }

        // First-time path, taken when startup has not finished and no startup runner exists:
        // viewInitialised sends the size and device details under the lock, then the startup call
        // is queued.
        if ( !activity.finishPending && activity.startupRunner == null )
        // At this point in time is the first time we are rendering, so we must do a bunch of init'ing
		{
			currentViewWidth = thisViewWidth;
			currentViewHeight = thisViewHeight;

			// Set up the view in the native code
			AWNDKLib.lock.lock();
			try {
			   AWDeviceDetails details = AWDeviceDetails.get(activity);
			   AWTools.trace(1, "AWRenderer.onViewSizeChanged AWNDKLib.viewInitialised");
			   AWNDKLib.viewInitialised(currentViewWidth, currentViewHeight, details);
			   AWTools.trace(8, "AWRenderer.onViewSizeChanged resume = false");
			   AWTools.getActivity().resumed = false;
			} finally {
			    AWNDKLib.lock.unlock();
			}

			// Add the startup call to the event queue
			AWTools.trace(1, "AWRenderer.onViewSizeChanged: got " + thisViewWidth + "x" + thisViewHeight + ", queuing startup");
			activity.queueStartup();
		}
		else
		{
            // Set to the new width and height
            if ( surfaceCreated )
            {
                // Surface re-created: GL buffers are rebuilt, then the power-up is sent if the
                // activity was resuming; the two steps take the lock separately, and resumed is
                // cleared either way before a render is requested.
                currentViewWidth = thisViewWidth;
                currentViewHeight = thisViewHeight;

                // If the view is being created we must also re-create the OpenGL
                // rendering buffers
                AWNDKLib.lock.lock();
                try {
                   AWNDKLib.glInit();
                } finally {
                    AWNDKLib.lock.unlock();
                }

                AWTools.trace( 1, "AWRenderer.onViewSizeChanged AWNDKLib.resize (being created)" );
                AWNDKLib.lock.lock();
                try {

                   if ( activity.resumed )
                   {
                       AWNDKLib.onPowerEvent( true );
                   }
                   activity.resumed = false;
                } finally {
                    AWNDKLib.lock.unlock();
                }
                requestRender();
                AWTools.trace(8, "AWRenderer.onViewSizeChanged AWNDKLib.resize resume = false");
            }
            // If size wasn't changed then re-initialise GL and send the power event
            // if resuming. Otherwise, store the view size and resize if rotation is allowed
            else if( thisViewWidth == currentViewWidth && thisViewHeight == currentViewHeight )
            {
                // The same size as before means a resume rather than a resize; both steps are
                // queued to the GL thread in order, glInit first and then the power-up event, and
                // nothing happens if not resuming.
                if( activity.resumed)
                {
                    // Re-initialise GL
                    pSurface.queueEvent( () -> {
                        AWTools.trace(1, "AWRenderer.onViewSizeChanged AWNDKLib.glInit");
                        AWNDKLib.lock.lock();
                        try {
                            AWNDKLib.glInit();
                            activity.resumed = false;
                        } finally {
                            AWNDKLib.lock.unlock();
                        }
                        requestRender();
                        AWTools.trace(8, "AWRenderer.onViewSizeChanged AWNDKLib.glInit resume = false");
                    } );

                    // Restore rotatable mode if it was saved
                    if ( AWActivity.keepOrientationSaved )
                    {
                        // Rotation is restored on the UI side now, before the queued GL work runs.
                        AWActivity.keepOrientation = true;
                        AWTools.getActivity().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED );
                    }

                    // Send the power-up event
                    pSurface.queueEvent( () -> {
                        AWNDKLib.lock.lock();
                        try {
                            AWNDKLib.onPowerEvent( true );
                            activity.resumed = false;
                        } finally {
                            AWNDKLib.lock.unlock();
                        }
                        requestRender();
                        AWTools.trace(8, "AWRenderer.onViewSizeChanged onPowerEvent resume = false");
                    } );
                }
                else
                    AWTools.trace(1, "AWRenderer.onViewSizeChanged: ignoring" );
            }
            else if ( AWActivity.keepOrientation )
            {
                // A size change with rotation allowed stores the new size and queues the resize;
                // when rotation is not allowed the new size is neither stored nor sent.
                currentViewWidth = thisViewWidth;
                currentViewHeight = thisViewHeight;
                // The runnable reads the fields when it runs, so a newer size stored before then is
                // the one sent.
                pSurface.queueEvent( new RendererRunnable( this, 1 ) );
            }
		}
		
		AWTools.trace(1, "AWRenderer.onViewSizeChanged(" + thisViewWidth + "," + thisViewHeight + ") exits");
	}

    /**
     * Runs on the GL thread, queued by onViewSizeChanged: sends the renderer's current view size.
     */
    public static void runViewResized(AWRenderer renderer) {
        // Reads the renderer's fields at run time, so it sends the latest size stored by
        // onViewSizeChanged; the render request is made after the lock is released.
        AWTools.trace(1, "AWRenderer.onViewSizeChanged AWNDKLib.viewResized");
        AWNDKLib.lock.lock();
        try {
            AWNDKLib.viewResized(renderer.currentViewWidth, renderer.currentViewHeight);
            AWActivity activity = AWTools.getActivity();
            if (activity != null)
                activity.resumed = false;
        } finally {
            AWNDKLib.lock.unlock();
        }
        requestRender();
        AWTools.trace(8, "AWRenderer.onViewSizeChanged AWNDKLib.viewResized resume = false");
    }

    public void sendPowerUpEvent()
    {
        // Inform native code of the power-up
        AWNDKLib.lock.lock();
        try {
           AWTools.trace(1, "AWRenderer.onSurfaceChanged running onPowerEvent");
           // Unlike runViewResized, requestRender is called here while the lock is still held;
           // requestRender itself takes no lock.
           AWNDKLib.onPowerEvent( true );
           AWActivity activity = AWTools.getActivity();
           if( activity!=null )
              activity.resumed = false;
           requestRender();
           AWTools.trace(1, "AWRenderer.onSurfaceChanged set resume = false");
        } finally {
            AWNDKLib.lock.unlock();
        }
    }
	
    public void captureScreenShot (GL10 gl, String name)
    {
        // Uses the size given to requestScreenshot; the bitmap is recycled after saving to free
        // its pixel memory at once.
        Bitmap bitmap = captureScreenShot( gl );
        saveBitmap( bitmap, name );
        bitmap.recycle();
    }
}
