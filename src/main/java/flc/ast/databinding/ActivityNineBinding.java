package flc.ast.databinding;

import android.view.View;

import flc.ast.view.NineGridView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityNineBinding extends PlainBinding {
    public final NineGridView a;
    public final ImageViewTouch c;

    public ActivityNineBinding(View root) {
        super(root);
        a = root.findViewById(R.id.nineGrid);
        c = root.findViewById(R.id.ivImage);
    }
}
