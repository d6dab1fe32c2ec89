package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityMusicAlbumBinding extends PlainBinding {
    public final ImageView ivImage;
    public final RecyclerView rvList;

    public ActivityMusicAlbumBinding(View root) {
        super(root);
        ivImage = root.findViewById(R.id.ivImage);
        rvList = root.findViewById(R.id.rvList);
    }
}
