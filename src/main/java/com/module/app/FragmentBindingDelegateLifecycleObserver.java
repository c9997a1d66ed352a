/*
 * Holds a FragmentBindingDelegate. When a lifecycle it observes reaches ON_DESTROY, it clears that
 * delegate's binding through the static FragmentBindingDelegate.setBinding call.
 */
package com.module.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import quadetia.delegate.FragmentBindingDelegate;

public final class FragmentBindingDelegateLifecycleObserver implements LifecycleObserver {
    /**
     * The delegate whose binding gets cleared; it is public and can be replaced after
     * construction.
     */
    public FragmentBindingDelegate owner;

    public FragmentBindingDelegateLifecycleObserver(FragmentBindingDelegate delegate) {
        this.owner = delegate;
    }

    // Drops the delegate's cached binding once the view is destroyed.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyView() {
        FragmentBindingDelegate.setBinding(owner, null);
    }
}
