/*
 * Binding for the music-album screen: an image and a list, each filled by PlainBinding from the
 * view with the same id name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ActivityMusicAlbumBinding extends PlainBinding {
    public ImageView ivImage;
    public RecyclerView rvList;

    public ActivityMusicAlbumBinding(View root) {
        super(root);
    }
}
