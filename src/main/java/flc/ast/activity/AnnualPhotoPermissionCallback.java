/*
 * Once permission is granted, this shows the loading dialog and then starts AnnualPhotoActivity's
 * data load; only the granted case is handled.
 */
package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class AnnualPhotoPermissionCallback extends StkPermissionHelper.ACallback {
    public final AnnualPhotoActivity activity;

    public AnnualPhotoPermissionCallback(AnnualPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.str_load_tips));
        AnnualPhotoActivity.loadData(activity);
    }
}
