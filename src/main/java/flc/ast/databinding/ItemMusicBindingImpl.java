/*
 * Binds one music row from a MusicBean that supplies a cover resource, a name and an audio
 * resource whose length is measured and shown as a duration. setVariable marks the change and
 * requests a rebind. executeBindings then copies and clears the dirty bits under a lock and does
 * all the view work, including opening the audio to measure it.
 */
package flc.ast.databinding;

import music.MusicBean;
import image.ImageLoader;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.LogUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ItemMusicBindingImpl extends ItemMusicBinding {

    /**
     * Bit 1 means a new music bean and bit 2 a full refresh. The value -1 forces the first bind to
     * update every view.
     */
    public long dirtyFlags = -1;

    public final RoundImageView coverImage;

    public final StkTextView durationText;

    public final TextView nameText;

    public ItemMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields are registered, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        // Four slots are filled: 0 is the root frame, 1 the cover, 2 the duration text and 3 the
        // name text.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.coverImage = (RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.durationText = (StkTextView) bindings[2];
        this.durationText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MusicBean musicBean = this.music;
        String musicName = null;
        String musicDuration = null;
        int musicCover = 0;
        // Runs for a new bean or a full refresh. With a null bean the cover resource stays 0 and
        // both texts stay null.
        if ((dirtyFlags & 3) != 0 && musicBean != null) {
            long mdur = 0;
            musicCover = musicBean.coverResId;
            musicName = musicBean.name;
            int musicRes = musicBean.audioResId;
            // Prepare a player on the bundled audio resource to read its duration
            MediaPlayer player = new MediaPlayer();
            // The player is prepared synchronously on the thread running the bind, so every pass
            // through this branch reads the audio once. Any exception leaves mdur at 0 and only
            // logs its message.
            try {
                // The android.resource scheme with the app's package name and the numeric resource
                // id addresses the bundled raw audio.
                Uri uri =
                    Uri.parse("android.resource://" + Utils.getApp().getPackageName() + "/" + musicRes);
                player.setDataSource(Utils.getApp(), uri);
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.prepare();
                mdur = player.getDuration();
            } catch (Exception e) {
                LogUtil.i("", e.getMessage());
            } finally {
                // The finally block stops, resets and releases the player after success and
                // failure alike, so no native player outlives this bind.
                player.stop();
                player.reset();
                player.release();
            }
            // A failed read therefore shows the formatted value of 0 rather than leaving the old
            // text.
            musicDuration = TimeUtil.getMmss(mdur);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadImageRes(this.coverImage, musicCover);
            TextViewBindingAdapter.setText(this.durationText, musicDuration);
            TextViewBindingAdapter.setText(this.nameText, musicName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.music = (MusicBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
