/*
 * Lazy-loading fragment that builds its presenter after the parent's initData and attaches the
 * model and view only when both presenter and model are non-null; onDestroy detaches it. Every
 * BaseView display method here does nothing, so subclasses override those they need.
 */
package com.lansalix.ylxcommonlib.base;

public abstract class BaseMvpFragment<P extends BasePresenter, M extends BaseModel> extends BaseLazyFragment implements BaseView {

    public P mPresenter;
    public M mIMode;

    @Override
    public void initData() {

        super.initData();
        mPresenter = (P) initPresenter();
        if (mPresenter != null) {
            mIMode = (M) mPresenter.getModel();
            if (mIMode != null)
                mPresenter.attachMV(mIMode, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    @Override
    protected void onloadingView() {

    }

    public void hideProgressDialog() {
    }

    public void showProgressDialog(String content) {
    }

    public void showWaitDialog(String content) {
    }

    public void hideWaitDialog() {
    }

    @Override
    public void showToast(String msg) {


    }

    public void showSuccToast(String msg) {


    }

    public void hideKeybord() {
    }

}
