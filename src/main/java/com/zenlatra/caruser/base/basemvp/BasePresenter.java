package com.zenlatra.caruser.base.basemvp;

/**
 * MVP中公用的Presenter基类: holds the screen (view) and the model it works with. attachVM is
 * called by the screen, then onStart.
 */
public abstract class BasePresenter<M, V> {

    private M model;
    private V view;

    public void attachVM(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public void detachVM() {
        this.view = null;
        this.model = null;
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    public void onStart() {
    }
}
