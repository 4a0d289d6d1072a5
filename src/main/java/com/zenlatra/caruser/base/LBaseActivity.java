package com.zenlatra.caruser.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlatra.caruser.base.basemvp.BaseModel;
import com.zenlatra.caruser.base.basemvp.BasePresenter;
import com.zenlatra.caruser.util.MyApplication;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Base of the MVP screens. The screen's own view (getLayoutRes) is the whole content; the
 * presenter and model named by the subclass's type arguments are made, given the screen as its
 * view, and started. afterSetContentView is the screen's own set-up.
 */
public abstract class LBaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity
        implements View.OnClickListener {

    protected PromptDialog promptDialog;
    protected P mPresenter;
    protected M mModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        setContentView(getLayoutRes());
        promptDialog = new PromptDialog(this);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            mPresenter = (P) newInstance(args[0]);
            mModel = (M) newInstance(args[1]);
            mPresenter.attachVM(this, mModel);
            mPresenter.onStart();
        }
        afterSetContentView(savedInstanceState);
    }

    private static Object newInstance(Type type) {
        try {
            return ((Class<?>) type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen's content view. */
    protected abstract View getLayoutRes();

    /** Runs once the content view is in place. */
    protected void afterSetContentView(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        promptDialog.dismissImmediately();
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
    }
}
