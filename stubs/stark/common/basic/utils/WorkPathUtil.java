// Stub of the maker's base library (not served here): new file paths in the app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {
    public static String generateJpgFilePath() {
        File dir = new File(PathUtils.getInternalAppFilesPath(), "work");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + ".jpg").getPath();
    }
}
