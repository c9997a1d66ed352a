package com.module.app.core.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import quadetia.util.WeakHandler;

/**
 * A page that sets its own content view (its binding does, on first use). onCreate makes the page
 * the callback of weakHandler's messages, registers on the EventBus when useEventBus() says so,
 * then runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements Handler.Callback {
    protected Context mContext;
    protected WeakHandler weakHandler = new WeakHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        weakHandler.setCallback(this);
        setContentLayout();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Runs before the init methods; this page sets no layout here. */
    protected void setContentLayout() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    /** The page's top bar: a tap on it closes the page. */
    public void setTopStyle(View top) {
        top.setOnClickListener(v -> finish());
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener();
}
