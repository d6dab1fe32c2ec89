/*
 * Holds the MusicBean variable that a music row's binding reads when it fills the row.
 */
package flc.ast.databinding;

import music.MusicBean;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMusicBinding extends ViewDataBinding {
    public MusicBean music;

    public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
