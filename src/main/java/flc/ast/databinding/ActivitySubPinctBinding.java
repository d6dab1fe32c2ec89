/*
 * Binding for the stitching editor: a large-image view, a container and the title bar, filled by
 * PlainBinding for each field whose type is a View type.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivitySubPinctBinding extends PlainBinding {
    public FrameLayout event1Container;
    public SubsamplingScaleImageView scaleImageView;
    public flc.ast.view.TitleView titleView;

    public ActivitySubPinctBinding(View root) {
        super(root);
    }
}
