package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import flc.ast.R;

public class ActivitySubPinctBinding extends PlainBinding {
    public final FrameLayout a;
    public final SubsamplingScaleImageView b;
    public final flc.ast.view.TitleView c;

    public ActivitySubPinctBinding(View root) {
        super(root);
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.ivResult);
        c = root.findViewById(R.id.titleView);
    }
}
