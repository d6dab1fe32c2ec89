/*
 * Base for the app's screens: once a layout is set, it looks up a TitleView tagged "TitleView" and
 * wires its back control to finish and its end control to onClickEnd.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TitleView;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public TitleView mTitle;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mTitle = getWindow().getDecorView().findViewWithTag("TitleView");
        if (mTitle != null) {
            mTitle.getBack().setOnClickListener(view -> finish());
            mTitle.getEnd().setOnClickListener(view -> onClickEnd());
        }
    }

    public void onClickEnd() {
    }

    @Override
    public void onClickCallback(View view) {
        onClickEnd();
    }
}
