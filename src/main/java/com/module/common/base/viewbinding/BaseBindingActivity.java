package com.module.common.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import quadetia.util.WeakHandler;

/**
 * A page whose layout is the view binding named by its type argument VB. onCreate inflates VB,
 * sets it as the content view, registers on the EventBus when useEventBus() says so, then runs
 * initView, initData and initListener in that order.
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected Context mContext;
    protected WeakHandler weakHandler = new WeakHandler();
    private VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = inflateBinding(this, BaseBindingActivity.class, getLayoutInflater(), null);
        setContentView(binding.getRoot());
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

    public VB getBinding() {
        return binding;
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * The page's top bar: the title becomes the page title, and with back a tap on the bar closes
     * the page.
     */
    public void setTopStyle(View top, boolean back, String title) {
        setTitle(title);
        if (back) {
            top.setOnClickListener(v -> finish());
        }
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener();

    /**
     * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class that owner's
     * class passes to base as its type argument.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewBinding> T inflateBinding(Object owner, Class<?> base, LayoutInflater inflater, ViewGroup parent) {
        Class<?> type = owner.getClass();
        while (true) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType && ((ParameterizedType) superType).getRawType() == base) {
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                try {
                    return (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
                }
            }
            type = type.getSuperclass();
        }
    }
}
