/*
 * Checks, under Robolectric, that a BaseBindingActivity subclass ends up with its binding root as
 * the content view. It also checks that initView, initData and initListener run in that order
 * while the activity is already on the default EventBus, and that destroying the activity takes it
 * off the bus. Page writes each callback it receives into steps. The test drives the lifecycle
 * with an ActivityController and reads that list.
 */
package com.module.common.base.viewbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.module.app.core.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingActivityTest {

    /**
     * Its root is a bare FrameLayout built in code, so the test can compare object identity with
     * the content view's child without any layout resource.
     */
    public static class PageBinding implements ViewBinding {
        final FrameLayout root;

        PageBinding(FrameLayout root) {
            this.root = root;
        }

        /**
         * parent and attach are ignored, and each call returns a new binding with a new root.
         */
        public static PageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
            return new PageBinding(new FrameLayout(inflater.getContext()));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static class Page extends BaseBindingActivity<PageBinding> {
        final List<String> steps = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is in place when the base class
            // builds its views.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public boolean useEventBus() {
            return true;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // Both flags are recorded at the moment initView runs, so the expected "initView true
            // true" proves the binding and the bus registration already exist by then.
            steps.add("initView " + (getBinding() != null) + " " + EventBus.getDefault().isRegistered(this));
        }

        @Override
        public void initData() {
            steps.add("initData");
        }

        @Override
        public void initListener() {
            steps.add("initListener");
        }

        /**
         * With EventBus's default posting thread mode, any String posted on the default bus is
         * delivered synchronously, so steps already holds the event when post returns.
         */
        @Subscribe
        public void onEvent(String event) {
            steps.add(event);
        }
    }

    @Test
    public void bindsTheLayoutThenRunsTheInitStepsInOrderWhileOnTheEventBus() {
        // setup() drives the activity through create, start, resume and visible, so all three init
        // steps have run once it returns.
        ActivityController<Page> controller = Robolectric.buildActivity(Page.class).setup();
        Page page = controller.get();

        assertEquals("[initView true true, initData, initListener]", page.steps.toString());
        ViewGroup content = page.findViewById(android.R.id.content);
        assertSame(page.getBinding().getRoot(), content.getChildAt(0));
        EventBus.getDefault().post("posted");
        // Index 3 follows the three entries the init steps wrote.
        assertEquals("posted", page.steps.get(3));

        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(page));
    }
}
