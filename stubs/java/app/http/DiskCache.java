// Stand-in for an HTTP client's disk cache.
package app.http;

import java.io.File;

public class DiskCache {
    public DiskCache(File directory, long maxSize) {
    }
}
