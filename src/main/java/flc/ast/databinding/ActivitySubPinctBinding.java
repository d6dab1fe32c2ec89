package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivitySubPinctBinding extends PlainBinding {
    public FrameLayout a;
    public SubsamplingScaleImageView b;
    public flc.ast.view.TitleView c;

    public ActivitySubPinctBinding(View root) {
        super(root);
    }
}
