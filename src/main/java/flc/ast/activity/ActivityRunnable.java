/*
 * Runs one of three UI jobs on its host activity, chosen by the integer kind. Kind 0 plays the
 * selected built-in track and kind 1 fits the nine-grid crop rectangle to the image's on-screen
 * bounds. Any other kind updates video playback progress and reposts itself. The host is cast to
 * the activity type that the kind expects, so a mismatched pairing throws ClassCastException.
 */
package flc.ast.activity;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;

public final class ActivityRunnable implements Runnable {

    public final int kind;


    public final BaseAc host;

    public ActivityRunnable(BaseAc activity, int kind) {
        this.kind = kind;
        host = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Play the chosen built-in music from the raw resources
                MusicAlbumActivity activity = (MusicAlbumActivity) host;
                Uri uri = Uri.parse("android.resource://"
                        + activity.getPackageName()
                        + "/"
                        + MusicAlbumActivity.getMusicAdapter(activity).getItem(MusicAlbumActivity.sMusicIndex).audioResId
                );
                activity.setMusic(uri);
                // Clearing the index means the selection is used only once.
                MusicAlbumActivity.sMusicIndex = null;
                break;
            case 1:
                NineActivity nineActivity = (NineActivity) host;
                RectF bitmapRect = nineActivity.mDataBinding.ivImage.getBitmapRect();
                // Passing the image's displayed bitmap rectangle keeps the grid overlay on the
                // drawn picture rather than the whole view.
                nineActivity.mDataBinding.nineGridView.setCropRect(bitmapRect);
                break;
            default:
                // Update the playback time and progress, then run again in 500 ms
                PhotoDetailsActivity detailsActivity = (PhotoDetailsActivity) host;
                if (detailsActivity.mDataBinding.videoView.isPlaying()) {
                    int currP = detailsActivity.mDataBinding.videoView.getCurrentPosition();
                    detailsActivity.mDataBinding.tvTime.setText(TimeUtils.millis2String(currP, "mm:ss"));
                    // The text shows minutes and seconds while the seek bar works in whole
                    // seconds: at 65400 ms the text reads 01:05 and the progress is 65.
                    detailsActivity.mDataBinding.seekBar.setProgress(currP / 1000);
                }

                Handler handler = PhotoDetailsActivity.getHandler(detailsActivity);
                Runnable runnable = PhotoDetailsActivity.getProgressRunnable(detailsActivity);
                // This reposts even when the video is not playing, so the 500 ms tick keeps
                // running while playback is paused.
                handler.postDelayed(runnable, 500L);
                break;
        }
    }
}
