/*
 * Base binding for one picker cell. selectMedia is the shown entry and isCheck is a String for the
 * cell's check state. The subclass decides how many observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

public abstract class ItemSelectPictureBinding extends ViewDataBinding {
    public SelectMediaEntity selectMedia;
    public String isCheck;

    public ItemSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
