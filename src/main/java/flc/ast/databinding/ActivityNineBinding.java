package flc.ast.databinding;

import android.view.View;

import flc.ast.view.NineGridView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ActivityNineBinding extends PlainBinding {
    public NineGridView a;
    public ImageViewTouch c;

    public ActivityNineBinding(View root) {
        super(root);
    }
}
