/*
 * Launches the photo picker for an album cover: onImageSelect starts the owning AlbumActivity's
 * cover launcher with the photo selection config, and AlbumActivity fills in the dialog field
 * after construction.
 */
package callback;

import flc.ast.activity.AlbumActivity;
import flc.ast.bean.SelectConfig;

import listener.OnImageSelectListener;

public final class ResultHandler implements OnImageSelectListener {

    public final AlbumActivity activity;

    public Object dialog;

    public ResultHandler(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelect() {
        AlbumActivity.getCoverLauncher(activity).launch(SelectConfig.getPhotoSelConfig());
    }
}
