/*
 * Base binding for the select head. titleText is the tappable label and tvHeadName is the text
 * beside it. Both views are passed in ready-made, as ActivityAlbumManageBinding does, and 0 tells
 * the superclass to track no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemSelectHeadBinding extends ViewDataBinding {
    public final StkTextView titleText;
    public final TextView tvHeadName;

    public ItemSelectHeadBinding(Object _bindingComponent, View _root, StkTextView titleText, TextView tvHeadName) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.tvHeadName = tvHeadName;
    }
}
