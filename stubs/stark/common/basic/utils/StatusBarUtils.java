// Stub of the maker's base library (not served here): status bar look, through the window.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {
    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils();
    }

    public void init() {
    }

    public static void setStatusBarTranslate(Activity activity) {
        activity.getWindow().setStatusBarColor(0);
    }

    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
