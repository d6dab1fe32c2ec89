/*
 * Shows a screen with three tab images, a five-column grid of photo transition effects and a
 * two-column grid of music tracks, and each of them opens a multi-photo picker through one shared
 * result launcher. initView builds and wires both adapters, and initData then fills them from
 * string arrays paired with fixed drawables and raw tracks, so initView must run first. Before
 * every launch the fragment records the choice. Tabs and music items write static fields on
 * MusicAlbumActivity and clear mTransfer, while a transition item stores its PhotoMovieType in
 * mTransfer. The static getTransfer lets other classes read that stored choice after the picker
 * returns.
 */
package flc.ast.fragment;

import music.MusicBean;
import model.TransferBean;

import support.SelectCallback;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory.PhotoMovieType;

import flc.ast.R;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.bean.SelectConfig;
import flc.ast.databinding.FragmentHuaweiBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.utils.SelectContract;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class HuaweiFragment extends BaseNoModelFragment<FragmentHuaweiBinding> {

    /**
     * Transition picked from the effects grid; it is null whenever the last launch came from a tab
     * or a music item.
     */
    private PhotoMovieType mTransfer;
    private StkBaseAdapter<TransferBean> mTransferAdapter;
    private StkBaseAdapter<MusicBean> mMusicAdapter;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; the callback is handed this fragment.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new SelectCallback(this));

    /**
     * Static read access to mTransfer for code outside the fragment; it returns whatever the most
     * recent click stored.
     */
    public static PhotoMovieType getTransfer(HuaweiFragment fragment) {
        return fragment.mTransfer;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_huawei;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivHuaweiTab2.setOnClickListener(this);
        mDataBinding.ivHuaweiTab0.setOnClickListener(this);
        mDataBinding.ivHuaweiTab1.setOnClickListener(this);
        //特效
        mDataBinding.rvTransfer.setLayoutManager(new GridLayoutManager(mContext, 5));
        mTransferAdapter = new StkBaseAdapter<>(1, R.layout.item_transfer);
        mDataBinding.rvTransfer.setAdapter(mTransferAdapter);
        mTransferAdapter.setOnItemClickListener(this);
        //音乐
        mMusicAdapter = new StkBaseAdapter<>(2, R.layout.item_music);
        mDataBinding.rvMusic.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvMusic.setAdapter(mMusicAdapter);
        mDataBinding.rvMusic.addItemDecoration(new GridSpacingItemDecoration(2, 15));
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initData() {
        //特效
        List<TransferBean> tsfs = new ArrayList<>();
        // The array must hold at least five names, one per transition below, or indexing throws
        // ArrayIndexOutOfBoundsException; names, drawables and types pair up by position.
        String[] transferNames = getResources().getStringArray(R.array.transfer_names);
        tsfs.add(new TransferBean(transferNames[0], R.drawable.ic_transfer_scale, PhotoMovieType.SCALE_TRANS));
        tsfs.add(new TransferBean(transferNames[1], R.drawable.ic_transfer_window, PhotoMovieType.WINDOW));
        tsfs.add(new TransferBean(transferNames[2], R.drawable.ic_transfer_gradient, PhotoMovieType.GRADIENT));
        tsfs.add(new TransferBean(transferNames[3], R.drawable.ic_transfer_vertical, PhotoMovieType.VERTICAL_TRANS));
        tsfs.add(new TransferBean(transferNames[4], R.drawable.ic_transfer_horizontal, PhotoMovieType.HORIZONTAL_TRANS));
        mTransferAdapter.setList(tsfs);
        //音乐
        List<MusicBean> musicList = new ArrayList<>();
        // Needs at least four names; the item positions 0 to 3 later become sMusicIndex.
        String[] musicNames = getResources().getStringArray(R.array.music_names);
        musicList.add(new MusicBean(R.raw.music1, musicNames[0], R.drawable.ic_music_cover1));
        musicList.add(new MusicBean(R.raw.music2, musicNames[1], R.drawable.ic_music_cover2));
        musicList.add(new MusicBean(R.raw.music3, musicNames[2], R.drawable.ic_music_cover3));
        musicList.add(new MusicBean(R.raw.music4, musicNames[3], R.drawable.ic_music_cover4));
        mMusicAdapter.setList(musicList);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            // The index does not follow tab order: Tab0 gives 0, Tab1 gives 2 and Tab2 gives 1.
            case R.id.ivHuaweiTab0:
                MusicAlbumActivity.sIndex = 0;
                mTransfer = null;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case R.id.ivHuaweiTab1:
                MusicAlbumActivity.sIndex = 2;
                mTransfer = null;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            case R.id.ivHuaweiTab2:
                MusicAlbumActivity.sIndex = 1;
                mTransfer = null;
                mLauncher.launch(SelectConfig.getMultiPhotoConfig());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are matched by identity, and at most one of the two independent checks can
        // match a given adapter.
        if (adapter == mTransferAdapter) {
            // A transition click leaves MusicAlbumActivity.sIndex at whatever an earlier tab or
            // music click set.
            mTransfer = mTransferAdapter.getItem(position).type;
            mLauncher.launch(SelectConfig.getMultiPhotoConfig());
        }
        if (adapter == mMusicAdapter) {
            MusicAlbumActivity.sIndex = 1;
            // The adapter position is the music list index, so tapping the third track stores 2.
            MusicAlbumActivity.sMusicIndex = position;
            mTransfer = null;
            mLauncher.launch(SelectConfig.getMultiPhotoConfig());
        }
    }
}
