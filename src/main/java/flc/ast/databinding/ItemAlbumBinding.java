/*
 * Base binding for one album row: album is the bound row and nameText shows its name. Passing 0 to
 * the superclass declares no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.AlbumEntity;

public abstract class ItemAlbumBinding extends ViewDataBinding {
    public AlbumEntity album;
    public final TextView nameText;

    public ItemAlbumBinding(Object _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
    }
}
