/*
 * Orders files newest first by last-modified time.
 */
package support;

import java.io.File;
import java.util.Comparator;

public final class FileSortComparator implements Comparator<File> {

    public final int kind;

    public FileSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        // Comparing b to a gives descending order. Files with equal times compare as 0 and keep
        // their relative order under a stable sort.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
