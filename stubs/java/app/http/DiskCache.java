// Stand-in for an HTTP client's disk cache (directory and size limit).
package app.http;

import java.io.File;

public class DiskCache {
    public final File directory;
    public final long maxSize;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
