/*
 * Lists the stored albums and works in two modes, chosen by the paths extra. With paths, tapping
 * an album appends them to it, saves it and closes the screen. Without paths, album id 0 opens
 * AlbumDialog, whose image request goes through mCoverLauncher, and any other album opens its
 * photo list. The static getters hand private state to helper classes such as ResultHandler.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ResultHandler;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityListBinding;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.dialog.AlbumDialog;
import flc.ast.utils.SelectContract;

import java.util.List;

import listener.OnImageSelectListener;
import model.AlbumEntity;

public class AlbumActivity extends BaseAc<ActivityListBinding> {

    public static final String PATHS = "paths";

    private final StkBaseAdapter<AlbumEntity> mAlbumAdapter = new StkBaseAdapter<>(2, R.layout.item_album);
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<SelectConfig> mCoverLauncher = registerForActivityResult(new SelectContract(), new MediaResultCallback(this, 0));
    private OnImageSelectListener mImageSelectListener;
    private List<String> mPaths;

    public static StkBaseAdapter<AlbumEntity> getAlbumAdapter(AlbumActivity activity) {
        return activity.mAlbumAdapter;
    }

    public static OnImageSelectListener getImageSelectListener(AlbumActivity activity) {
        return activity.mImageSelectListener;
    }

    public static ActivityResultLauncher<SelectConfig> getCoverLauncher(AlbumActivity activity) {
        return activity.mCoverLauncher;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        mDataBinding.rvList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mPaths = getIntent().getStringArrayListExtra(PATHS);
        // The observer is told the mode: 1 when paths were passed in, 0 otherwise.
        AlbumDaoImpl.getInstance(this).getAll().observe(this, new AlbumListObserver(this, mPaths == null ? 0 : 1));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AlbumEntity album = mAlbumAdapter.getItem(position);
        if (mPaths != null) {
            album.getItems().addAll(mPaths);
            AlbumDaoImpl.getInstance(this).update(album);
            finish();
        } else if (album.id == 0) {
            ResultHandler handler = new ResultHandler(this);
            AlbumDialog dialog = new AlbumDialog(this, handler);
            // The handler and dialog refer to each other, so the dialog is attached only after
            // both exist.
            handler.dialog = dialog;
            // Kept so getImageSelectListener can return the handler of the dialog being shown.
            mImageSelectListener = handler;
            dialog.show();
        } else {
            startActivity(new Intent(this, PhotoListActivity.class).putExtra(PhotoListActivity.ID, album.id));
        }
    }
}
