// Stands in for the consent SDK's local file storage: paths are relative to its root folder
// (<files dir>/usercentrics).
package files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalFileStorage extends FileStorage {
    private final File baseDirectory;

    public LocalFileStorage(File baseDirectory) {
        this.baseDirectory = baseDirectory;
        baseDirectory.mkdirs();
    }

    @Override
    public File getBaseDirectory() {
        return baseDirectory;
    }

    /** Names in the folder, sorted; empty when it does not exist. */
    @Override
    public List<String> listFiles(String path) {
        String[] names = new File(baseDirectory, path).list();
        ArrayList<String> out = new ArrayList<>();
        if (names != null) {
            Arrays.sort(names);
            out.addAll(Arrays.asList(names));
        }
        return out;
    }

    @Override
    public void copyFile(String from, String to) {
        File target = new File(baseDirectory, to);
        target.getParentFile().mkdirs();
        try {
            Files.copy(new File(baseDirectory, from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void deleteDirectory(String path) {
        delete(new File(baseDirectory, path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
