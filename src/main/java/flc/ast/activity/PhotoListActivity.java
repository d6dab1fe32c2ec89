/*
 * Shows the photos of one stored album, chosen by the id extra, and adds photos picked through the
 * multi-photo picker. The album list is observed, and on each change the matching album's items
 * fill the grid. addPhotos appends paths to that album and writes it back.
 */
package flc.ast.activity;

import androidx.activity.result.ActivityResultLauncher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.ActivityListBinding;
import flc.ast.db.AlbumDaoImpl;
import flc.ast.utils.SelectContract;

import java.util.List;

import model.AlbumEntity;

public class PhotoListActivity extends BaseAc<ActivityListBinding> {

    public static final String ID = "id";

    private final StkBaseAdapter<String> mAdapter = new StkBaseAdapter<>(1, R.layout.item_works);
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new MediaResultCallback(this, 3));
    private AlbumEntity mAlbum;

    public static PhotoListActivity getPhotoManager(PhotoListActivity activity) {
        return activity;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        mTitle.setEndText(R.string.add_photos);
        mDataBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // An absent id reads as 0.
        long id = getIntent().getLongExtra(ID, 0);
        AlbumDaoImpl.getInstance(this).getAll().observe(this, albums -> {
            for (AlbumEntity album : albums) {
                // There is no break, so if ids repeat the last match wins; with no match, mAlbum
                // keeps its previous value.
                if (album.id == id) mAlbum = album;
            }
            mAdapter.setList(mAlbum.getItems());
        });
    }

    @Override
    public void onClickEnd() {
        mLauncher.launch(SelectConfig.getMultiPhotoConfig());
    }

    public void addPhotos(List<String> paths) {
        // The album is changed in place before update, so mAlbum holds the new items even before
        // the observer runs again.
        mAlbum.getItems().addAll(paths);
        AlbumDaoImpl.getInstance(this).update(mAlbum);
    }
}
