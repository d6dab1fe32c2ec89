/*
 * Binding for the detail screen, which shows either a still image or a video with a seek bar and a
 * time label; PlainBinding fills all four by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

public class ActivityPhotoDetailsBinding extends PlainBinding {
    public SeekBar seekBar;
    public TextView tvTime;
    public VideoView videoView;
    public ImageView ivImage;

    public ActivityPhotoDetailsBinding(View root) {
        super(root);
    }
}
