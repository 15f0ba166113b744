// Stands in for the consent SDK's file storage (the files under its root folder), as the service
// graph hands it around.
package files;

import java.io.File;
import java.util.List;

public abstract class FileStorage {
    public abstract File getBaseDirectory();

    public abstract List<String> listFiles(String path);

    public abstract void copyFile(String from, String to);

    public abstract void deleteDirectory(String path);
}
