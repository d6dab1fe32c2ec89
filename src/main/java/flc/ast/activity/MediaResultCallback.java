/*
 * Receives media-picker results and photo-movie save events for several host activities. kind
 * picks the picker branch: 0 sets an album cover, 3 adds photos to PhotoListActivity, and any
 * other value copies files into PrivateManageActivity's private folder. The save-listener methods
 * cast the host to MusicAlbumActivity: onProgress updates the dialog text, and onFinish closes it
 * and reports the outcome.
 */
package flc.ast.activity;

import android.view.KeyEvent;

import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.pmu.OnMovieSaveListener;

import callback.ResultHandler;
import flc.ast.R;
import flc.ast.dialog.AlbumDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listener.OnImageSelectListener;
import model.AlbumEntity;
import stark.common.basic.utils.FileP2pUtil;

public final class MediaResultCallback implements ActivityResultCallback, OnMovieSaveListener {

    public final int kind;

    public final KeyEvent.Callback host;

    public MediaResultCallback(KeyEvent.Callback activity, int kind) {
        this.kind = kind;
        host = activity;
    }

    @Override
    public final void onFinish(String path, boolean success) {
        MusicAlbumActivity activity = (MusicAlbumActivity) host;
        activity.dismissDialog();
        // On success the saved video is copied to public storage and the screen closes. On failure
        // the screen stays open.
        if (success) {
            FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, path);
            ToastUtils.showShort(activity.getString(R.string.save_success));
            activity.finish();
        } else {
            ToastUtils.showShort(activity.getString(R.string.save_failure));
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // Use the first picked image as the album cover
                List<SelectMediaEntity> list = (List<SelectMediaEntity>) result;
                // A null or empty result, as when the picker is cancelled, changes nothing. When
                // there are several picks, only the first is used.
                if (list != null && !list.isEmpty()) {
                    OnImageSelectListener listener = AlbumActivity.getImageSelectListener((AlbumActivity) host);
                    String path = list.get(0).getPath();
                    // The listener is reached as a ResultHandler to get the dialog that holds the
                    // album being edited. Its cover is changed in memory and then saved through
                    // the dialog's dao.
                    AlbumDialog albumDialog = (AlbumDialog) ((ResultHandler) listener).dialog;
                    AlbumEntity entity = albumDialog.album;
                    entity.cover = path;
                    albumDialog.dao.update(entity);
                }
                break;
            case 3:
                List<SelectMediaEntity> selected = (List<SelectMediaEntity>) result;
                // With an empty selection no photos are added.
                if (selected.size() != 0) {
                    ArrayList<String> paths = new ArrayList<>();
                    for (SelectMediaEntity entity : selected) {
                        paths.add(entity.getPath());
                    }
                    PhotoListActivity.getPhotoManager((PhotoListActivity) host).addPhotos(paths);
                }
                break;
            default:
                // Copy the picked files into the private folder
                List<SelectMediaEntity> entities = (List<SelectMediaEntity>) result;
                // Each target path is the private dir, a slash, then the file name of the source path.
                for (Iterator<SelectMediaEntity> iterator = entities.iterator(); iterator.hasNext(); ) {
                    SelectMediaEntity selectMediaEntity = iterator.next();
                    StringBuilder target = new StringBuilder();
                    // For example, private dir /p and source /sdcard/DCIM/a.jpg give the target
                    // /p/a.jpg.
                    target.append(PrivateManageActivity.getPrivateDir((PrivateManageActivity) host));
                    target.append("/");
                    target.append(FileUtils.getFileName(selectMediaEntity.getPath()));
                    FileUtils.copy(selectMediaEntity.getPath(), target.toString());
                }
                break;
        }

    }

    @Override
    public final void onProgress(int progress) {
        MusicAlbumActivity activity = (MusicAlbumActivity) host;
        // For example, progress 40 appends "40%" to the progress label.
        activity.showDialog(activity.getString(R.string.music_effect_progress) + progress + "%");
    }

    @Override
    public final void onStart() {
    }
}
