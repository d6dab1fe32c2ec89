/*
 * Binding for the nine-cut screen: a zoomable image and the grid overlay drawn above it, both
 * found by id through PlainBinding.
 */
package flc.ast.databinding;

import android.view.View;

import flc.ast.view.NineGridView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ActivityNineBinding extends PlainBinding {
    public NineGridView nineGridView;
    public ImageViewTouch ivImage;

    public ActivityNineBinding(View root) {
        super(root);
    }
}
