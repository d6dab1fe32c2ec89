/*
 * Plays a slideshow movie built from the paths extra and lets the user pick one of four bundled
 * tracks as its music. The end control saves the result as an MP4 in app storage. The transition
 * comes from the transfer extra, or else from the static sIndex. sIndex and sMusicIndex outlive
 * each instance, so a track picked earlier is applied again when the screen reopens.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.stark.pmu.PhotoMovieHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import music.MusicBean;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> {

    public static final String PATHS = "paths";
    public static final String TRANSFER = "transfer";

    /**
     * Used as an ordinal into PhotoMovieType when no type is passed, so it must stay below the
     * number of types; the default 0 picks the first.
     */
    public static int sIndex;
    /**
     * Null until a track is tapped; afterwards it holds a position in the four-item music list.
     */
    public static Integer sMusicIndex;

    private final StkBaseAdapter<MusicBean> mMusicAdapter = new StkBaseAdapter<>(2, R.layout.item_music);
    private PhotoMovieHelper mMovieHelper;

    public static StkBaseAdapter<MusicBean> getMusicAdapter(MusicAlbumActivity activity) {
        return activity.mMusicAdapter;
    }

    public static PhotoMovieHelper getMovieHelper(MusicAlbumActivity activity) {
        return activity.mMovieHelper;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        mMovieHelper = new PhotoMovieHelper(this, mDataBinding.ivImage);
        // The music_names array needs at least four entries, or names[3] throws.
        String[] names = getResources().getStringArray(R.array.music_names);
        List<MusicBean> musicList = new ArrayList<>();
        musicList.add(new MusicBean(R.raw.music1, names[0], R.drawable.ic_music_cover1));
        musicList.add(new MusicBean(R.raw.music2, names[1], R.drawable.ic_music_cover2));
        musicList.add(new MusicBean(R.raw.music3, names[2], R.drawable.ic_music_cover3));
        musicList.add(new MusicBean(R.raw.music4, names[3], R.drawable.ic_music_cover4));
        mMusicAdapter.setList(musicList);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvList.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        PhotoMovieType type = (PhotoMovieType) getIntent().getSerializableExtra(TRANSFER);
        if (type == null) type = PhotoMovieType.values()[sIndex];
        List<String> paths = getIntent().getStringArrayListExtra(PATHS);
        mMovieHelper.play(PhotoMovieFactory.generatePhotoMovie(paths, type));
        // Posted to rvList so that the stored choice is reapplied after the list has been laid
        // out.
        if (sMusicIndex != null) mDataBinding.rvList.post(new ActivityRunnable(this, 0));
    }

    public void setMusic(Uri uri) {
        // The loading dialog is shown before the load starts; MusicLoadCallback receives this
        // activity and the track uri.
        showDialog(getString(R.string.str_load_tips));
        RxUtil.create(new MusicLoadCallback(this, uri));
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        sMusicIndex = position;
        new ActivityRunnable(this, 0).run();
    }

    @Override
    public void onClickEnd() {
        // Named by the current time in milliseconds under getFilesDir, so saves made at different
        // moments get different names.
        String path = new File(getFilesDir(), System.currentTimeMillis() + ".mp4").getPath();
        mMovieHelper.saveVideo(path, new MediaResultCallback(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMovieHelper is created in initView and released here once per instance.
        mMovieHelper.release();
    }
}
