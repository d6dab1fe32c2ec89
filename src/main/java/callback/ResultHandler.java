package callback;

import flc.ast.activity.AlbumActivity;
import flc.ast.bean.SelectConfig;

import listener.OnImageSelectListener;

/**
 * The album dialog's cover tap: asks the album screen to pick one image for dialog's album.
 */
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
