/*
 * Once media permission is granted, this shows the loading dialog and then starts
 * AlbumManageActivity's data load; only the granted case is handled.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumManagePermissionCallback extends StkPermissionHelper.ACallback {
    public final AlbumManageActivity activity;


    public AlbumManagePermissionCallback(AlbumManageActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.str_load_tips));
        activity.getData();
    }
}
