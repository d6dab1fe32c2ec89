package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import flc.ast.R;

public class ActivityPhotoDetailsBinding extends PlainBinding {
    public final SeekBar e;
    public final TextView h;
    public final VideoView l;
    public final ImageView ivImage;

    public ActivityPhotoDetailsBinding(View root) {
        super(root);
        e = root.findViewById(R.id.seekBar);
        h = root.findViewById(R.id.tvTime);
        l = root.findViewById(R.id.videoView);
        ivImage = root.findViewById(R.id.ivImage);
    }
}
