/*
 * Video variant of the picker-cell binding; it adds nothing here and forwards its arguments
 * unchanged.
 */
package flc.ast.databinding;

import android.view.View;

public abstract class ItemSelectVideoBinding extends ItemSelectPictureBinding {

    public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
