// Stub of the maker's base library (not served here): a container layout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkConstraintLayout extends FrameLayout {
    public StkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
