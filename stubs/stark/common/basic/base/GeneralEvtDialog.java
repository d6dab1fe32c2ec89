// Stub of the maker's base library (not served here): a confirm dialog whose right button calls the listener.
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

public class GeneralEvtDialog {
    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Activity activity) {
            builder = new AlertDialog.Builder(activity).setNegativeButton(android.R.string.cancel, null);
        }

        public Builder title(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder content(String content) {
            builder.setMessage(content);
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClick(null));
            return this;
        }

        public AlertDialog build() {
            return builder.create();
        }
    }
}
