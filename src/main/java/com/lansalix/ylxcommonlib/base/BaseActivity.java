package com.lansalix.ylxcommonlib.base;

/**
 * MVP activity with a layout id: the presenter from initPresenter() is attached in initData, before
 * initView, and detached in onDestroy.
 */
public abstract class BaseActivity extends BaseCompatActivity implements BaseView {

    public BasePresenter mPresenter;
    public BaseModel mIMode;

    @Override
    protected void initData() {
        super.initData();
        // The presenter is attached only when both the presenter and its model are non-null.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mIMode = (BaseModel) mPresenter.getModel();
            if (mIMode != null)
                mPresenter.attachMV(mIMode, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    /**
     * No-op default, as in BaseMvpFragment; screens that show messages override it.
     */
    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showWaitDialog(String content) {
        showProgressDialog(content);
    }

    @Override
    public void hideWaitDialog() {
        hideProgressDialog();
    }

}
