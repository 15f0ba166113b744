package com.drarolix.control;

import android.content.Context;

import androidx.annotation.Keep;

import com.drarolix.ctl.util.AWTools;

import java.io.File;
import java.util.Vector;

/**
 * Manage Adverts
 *
 */

public abstract class AWAdManager {

	/* Deletes a file or directory tree */
	public static void deleteRecursive( File directory ) {
		// Children are deleted first because File.delete fails on a non-empty directory. Failures,
		// including a missing path, are only traced.
		if (directory.isDirectory())
		{
			File[] children = directory.listFiles();
			if (children != null)
			{
				for (File child : children)
				{
					deleteRecursive( child ); // recurse
				}
			}
		}
		boolean b = directory.delete();
		if (!b) {
			AWTools.trace(8, "Failed to delete " + directory.toString());
		}
	}

	/**
	 * Initialise advertising providers.
	 */
	@Keep
	public static void asyncInitialiseProviders() {
		// nothing to do without an activity
		if (AWTools.getActivity() == null)
			return;
		initialiseProviders();
	}

	/**
	 * Initialise the ad providers on the host Android platform
	 */
	public static native void initialiseProviders();

	/**
	 * A missing or unreadable path lists as null and counts 0. The total is an int and += narrows
	 * each long length, so totals past Integer.MAX_VALUE wrap.
	 */
	public static int directorySize( File path )
	{
		int size = 0;
		File[] fileList = path.listFiles();
		if (fileList != null)
		{
			// net size
			for (File f : fileList)
			{
				String fName = f.getName();
				if (!( fName.equals(".") || fName.equals("..") ))
					size += f.isDirectory() ? directorySize( f ) : f.length();
			}
		}
		return size;
	}

	// Remove the Advert providers if directories are oversize
	public static void removeAdvertisingDirectories( int maxSize )
	{
		final String[] adDirs = { "ad", "adc", "adc3", "al", ".chartboost", ".vungle" };
		final Vector<File> baseDirs = new Vector<>();
		final Context activity = AWTools.getActivity();
		if (activity == null) {
			return;
		}

		baseDirs.add( activity.getFilesDir() );  // internal directory for ads

		File sdCardFilesDir = activity.getExternalFilesDir(null);
		if (sdCardFilesDir != null)  // may be null if external storage is unavailable
			baseDirs.add( sdCardFilesDir ); // external

		for (File base : baseDirs) {
			// The bound 6 is the length of adDirs and must change with it. With maxSize 0, every
			// directory holding at least one byte is deleted, and empty ones stay.
			for (int i = 0; i < 6; i++) {
				String dirName = adDirs[i];
				File ad = new File( base.getAbsolutePath() + '/' + dirName);
				int dirSize = directorySize(ad);
				// the "adc" directory is removed whenever it has any content
				if ( dirSize > maxSize || ((dirName.equals("adc") && dirSize > 0))) {
					deleteRecursive(ad);
					AWTools.trace(7, "removeLargeAdvertisingDirectories: " + ad.getAbsolutePath() + ": " + dirSize + " bytes");
				}
			}
		}
	}

	/**
	 * Called by native code OR reflection in onResume.
	 */
	public static void removeAllAdvertisingDirectories()
	{
		// maxSize 0 removes every ad directory that has any file content.
		AWAdManager.removeAdvertisingDirectories( 0 );
	}
}
