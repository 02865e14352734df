package com.lansalix.ylxcommonlib.base;

/**
 *描述：MVP模式，Presenter层基类。V 是视图接口，M 是 Model 接口。
 */
public abstract class BasePresenter<V, M> {

    public V mIView;
    public M mIModel;
    public RxManager mRxManager = new RxManager();

    /**
     * Called by the MVP base screens with the model from getModel() and the screen itself.
     * onStart runs once both are set.
     */
    public void attachMV(M model, V view) {
        this.mIModel = model;
        this.mIView = view;
        this.onStart();
    }

    /**
     * Disposes the pending requests, so a result arriving later reaches no view, then drops the
     * view and the model.
     */
    public void detachMV() {
        mRxManager.clear();
        mIView = null;
        mIModel = null;
    }

    /**
     * True while the presenter is not attached; requests check it before they start.
     */
    public boolean isNullViewOrModel() {
        return mIView == null || mIModel == null;
    }

    public abstract M getModel();

    public abstract void onStart();

    public abstract void onRefresh();
}
