// Stub of the maker's base library (not served here): new, unused file paths in the app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.IOException;

public class WorkPathUtil {
    public static String generateJpgFilePath() {
        File dir = new File(PathUtils.getInternalAppFilesPath(), "work");
        dir.mkdirs();
        try {
            return File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir).getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
