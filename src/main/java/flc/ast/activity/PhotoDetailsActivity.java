/*
 * Shows one file from the path extra. If the MIME type guessed from the name is video, the file
 * plays in the VideoView with a seek bar in whole seconds; anything else loads as an image. A
 * main-thread Handler runs the progress runnable, both are exposed through static getters, and
 * onDestroy removes the runnable.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoDetailsBinding;

import image.ImageLoader;

import java.net.URLConnection;

public class PhotoDetailsActivity extends BaseAc<ActivityPhotoDetailsBinding> {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressRunnable = new ActivityRunnable(this, 2);

    public static void goTo(Context context, String path) {
        context.startActivity(new Intent(context, PhotoDetailsActivity.class).putExtra("path", path));
    }

    public static Handler getHandler(PhotoDetailsActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getProgressRunnable(PhotoDetailsActivity activity) {
        return activity.mProgressRunnable;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_details;
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        String type = URLConnection.guessContentTypeFromName(path);
        // A name without a known extension gives a null type and is treated as an image.
        if (type == null || !type.startsWith("video")) {
            ImageLoader.loadImage(mDataBinding.ivImage, path);
            return;
        }
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.videoView.setOnPreparedListener(player -> {
            // The duration is in milliseconds and the bar is in seconds: 95500 ms gives a max of
            // 95.
            mDataBinding.seekBar.setMax(player.getDuration() / 1000);
            mDataBinding.videoView.start();
            // Progress updates start only once playback has begun.
            mHandler.post(mProgressRunnable);
        });
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser stops changes made by code from seeking; progress 30 seeks to 30000 ms.
                if (fromUser) mDataBinding.videoView.seekTo(progress * 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending progress run, so it does not fire after the activity is destroyed.
        mHandler.removeCallbacks(mProgressRunnable);
    }
}
