// Stub of the maker's base library (not served here): logging.
package stark.common.basic.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
