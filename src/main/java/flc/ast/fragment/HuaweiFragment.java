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

    private PhotoMovieType mTransfer;
    private StkBaseAdapter<TransferBean> mTransferAdapter;
    private StkBaseAdapter<MusicBean> mMusicAdapter;

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Results go to a SelectCallback holding this fragment.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(), new SelectCallback(this));

    /**
     * Transition picked before the current photo pick, read from outside the fragment. It is null
     * when the pick was started from a tab or a music item.
     */
    public static PhotoMovieType getTransfer(HuaweiFragment fragment) {
        return fragment.mTransfer;
    }

    @Override
    public int onCreate() {
        return 2131492985;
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
        mTransferAdapter = new StkBaseAdapter<>(1, 2131493416);
        mDataBinding.rvTransfer.setAdapter(mTransferAdapter);
        mTransferAdapter.setOnItemClickListener(this);
        //音乐
        mMusicAdapter = new StkBaseAdapter<>(2, 2131493424);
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
        // The array must have at least five entries, or the reads below throw
        // ArrayIndexOutOfBoundsException.
        String[] tsfIds = getResources().getStringArray(2130903043);
        tsfs.add(new TransferBean(tsfIds[0], 2131231072, PhotoMovieType.SCALE_TRANS));
        tsfs.add(new TransferBean(tsfIds[1], 2131231052, PhotoMovieType.WINDOW));
        tsfs.add(new TransferBean(tsfIds[2], 2131231053, PhotoMovieType.GRADIENT));
        tsfs.add(new TransferBean(tsfIds[3], 2131231063, PhotoMovieType.VERTICAL_TRANS));
        tsfs.add(new TransferBean(tsfIds[4], 2131231076, PhotoMovieType.HORIZONTAL_TRANS));
        mTransferAdapter.setList(tsfs);
        //音乐
        List<MusicBean> musicList = new ArrayList<>();
        // The array must have at least four entries for the four music items below.
        String[] musicNames = getResources().getStringArray(2130903041);
        musicList.add(new MusicBean(2131689474, musicNames[0], 2131231411));
        musicList.add(new MusicBean(2131689475, musicNames[1], 2131231412));
        musicList.add(new MusicBean(2131689476, musicNames[2], 2131231413));
        musicList.add(new MusicBean(2131689477, musicNames[3], 2131231414));
        mMusicAdapter.setList(musicList);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            // Every tab clears mTransfer so a transition picked earlier does not carry into this
            // pick. Tab numbers do not match sIndex: tab0 gives 0, tab1 gives 2 and tab2 gives 1.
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
        // Only the transition is recorded here. MusicAlbumActivity.sIndex and sMusicIndex keep
        // whatever an earlier tab or music click set.
        if (adapter == mTransferAdapter) {
            mTransfer = mTransferAdapter.getItem(position).type;
            mLauncher.launch(SelectConfig.getMultiPhotoConfig());
        }
        if (adapter == mMusicAdapter) {
            // Same sIndex as tab2, but with a chosen music entry and no transition.
            MusicAlbumActivity.sIndex = 1;
            // The position matches the order of musicList in initData, so item 0 is the first
            // music entry added there.
            MusicAlbumActivity.sMusicIndex = position;
            mTransfer = null;
            mLauncher.launch(SelectConfig.getMultiPhotoConfig());
        }
    }
}
