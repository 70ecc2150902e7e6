/*
 * Stand-in for Kotlin's file helpers under the shrunk build's name: a folder deleted with what it
 * holds, and a new empty file in a folder.
 */
package files;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

public final class FileHelper {
    private FileHelper() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** A new file with a name of its own in directory. */
    public static File createFile(File directory) throws IOException {
        return File.createTempFile("image", ".jpg", directory);
    }
}
