package com.module.common.base.viewbinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import quadetia.util.WeakHandler;

/**
 * A fragment whose view is the view binding named by its type argument VB. Once the view exists it
 * registers on the EventBus when useEventBus() says so (until the view is destroyed), then runs
 * initView, initData and initListener in that order.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    protected Context mContext;
    protected WeakHandler weakHandler = new WeakHandler();
    private VB binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BaseBindingActivity.inflateBinding(this, BaseBindingFragment.class, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
