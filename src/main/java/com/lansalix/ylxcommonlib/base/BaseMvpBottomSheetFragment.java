package com.lansalix.ylxcommonlib.base;

import android.text.TextUtils;

import app.util2.ToastUtils;

abstract public class BaseMvpBottomSheetFragment<P extends BasePresenter, M extends BaseModel> extends BaseBottomSheetFragment implements BaseView {


    public P mPresenter;
    public M mIMode;

    @Override
    public void detachPresenter() {

        super.detachPresenter();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }


    @Override
    public void initPresenterBind() {

        super.initPresenterBind();
        // Runs from onCreateView before inflation. The presenter is attached only when both the
        // presenter and its model are non-null. Wrong generic types fail at the first use of the
        // field.
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mIMode = (M) mPresenter.getModel();
            if (mIMode != null)
                mPresenter.attachMV(mIMode, this);
        }
    }

    // A sheet that shows its presenter's messages no other way: a message that isn't empty shows
    // as a toast, and there are no progress or wait dialogs. Sheets that show them override these.

    @Override
    public void showToast(String content) {
        if (!TextUtils.isEmpty(content)) {
            ToastUtils.show(content);
        }
    }

    @Override
    public void showProgressDialog(String content) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void showWaitDialog(String content) {
    }

    @Override
    public void hideWaitDialog() {
    }

}
