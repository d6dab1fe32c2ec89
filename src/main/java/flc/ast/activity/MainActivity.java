/*
 * Home screen with two tab fragments in one container, plus buttons that open the album, annual
 * photo, private and album management screens. Both fragments are added at start with the second
 * one hidden. Switching tabs only toggles their visibility, so each fragment keeps its state.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HuaweiFragment;
import flc.ast.fragment.PuzzleFragment;

public class MainActivity extends BaseAc<ActivityMainBinding> {

    private final Fragment[] mTabs = {new PuzzleFragment(), new HuaweiFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // commitNow applies the transaction before returning, so both fragments are in place
        // before the first tab is marked selected.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, mTabs[0])
                .add(R.id.flContainer, mTabs[1])
                .hide(mTabs[1])
                .commitNow();
        mDataBinding.tvTabPuzzle.setSelected(true);
        mDataBinding.tvTabPuzzle.setOnClickListener(this);
        mDataBinding.tvTabMusic.setOnClickListener(this);
        mDataBinding.tvAlbum.setOnClickListener(this);
        mDataBinding.tvAnnual.setOnClickListener(this);
        mDataBinding.tvPrivate.setOnClickListener(this);
        mDataBinding.tvManage.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    private void showTab(int index) {
        // 1 - index picks the other tab, so index must be 0 or 1: showTab(1) shows the second
        // fragment and hides the first.
        getSupportFragmentManager().beginTransaction().show(mTabs[index]).hide(mTabs[1 - index]).commitNow();
        mDataBinding.tvTabPuzzle.setSelected(index == 0);
        mDataBinding.tvTabMusic.setSelected(index == 1);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.tvTabPuzzle) showTab(0);
        else if (view == mDataBinding.tvTabMusic) showTab(1);
        else if (view == mDataBinding.tvAlbum) startActivity(new Intent(this, AlbumActivity.class));
        else if (view == mDataBinding.tvAnnual) startActivity(new Intent(this, AnnualPhotoActivity.class));
        else if (view == mDataBinding.tvPrivate) startActivity(new Intent(this, PrivateManageActivity.class));
        else if (view == mDataBinding.tvManage) startActivity(new Intent(this, AlbumManageActivity.class));
    }
}
