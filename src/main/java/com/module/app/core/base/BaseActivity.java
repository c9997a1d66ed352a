package com.module.app.core.base;

/**
 * A page whose layout resource, from attachLayoutRes(), is set as its content view before the init
 * methods run.
 */
public abstract class BaseActivity extends com.module.app.core.base.viewbinding.BaseActivity {

    protected abstract int attachLayoutRes();

    @Override
    protected void setContentLayout() {
        setContentView(attachLayoutRes());
    }
}
