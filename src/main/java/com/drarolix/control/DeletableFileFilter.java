/*
 * Accepts only entries that are plain files, so listFiles with this filter skips directories and
 * everything in them; a path that no longer exists is refused too.
 */
package com.drarolix.control;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the saved game data that "Restore Defaults" deletes from the app's files directory: every
 * plain file there (saved games, statistics, settings files and the run flag). Directories, such as
 * the ad caches, are left alone.
 */
public final class DeletableFileFilter implements FileFilter
{
	@Override
	public boolean accept( File file )
	{
		return file.isFile();
	}
}
