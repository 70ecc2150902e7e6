/*
 * Comparator on File objects that orders them by last-modified time.
 */
package app.imagesearch2;

import java.io.File;
import java.util.Comparator;

// Orders files by modification time, newest first.
public final class FileModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file2 = (File) obj2;
        File file = (File) obj;
        // The second argument's time is read first, so larger times sort earlier; for times 200
        // and 100 the older file compares greater.
        long time = file2.lastModified();
        Long lastModified = Long.valueOf(time);
        long time2 = file.lastModified();
        Long lastModified2 = Long.valueOf(time2);
        // This is an identity check on the boxes, so equal times in different boxes fall through
        // to compareTo, which also returns 0.
        if (lastModified == lastModified2) {
            return 0;
        }
        if (lastModified == null) {
            return -1;
        }
        if (lastModified2 == null) {
            return 1;
        }
        return (lastModified).compareTo(lastModified2);
    }
}
