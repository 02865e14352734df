package com.lansalix.ylxcommonlib.base;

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

}
