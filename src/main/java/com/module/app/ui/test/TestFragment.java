/*
 * Fragment built on a view binding whose only behaviour is sending clicks on btn1 to the shared
 * ClickListener. initView and initData do nothing.
 */
package com.module.app.ui.test;

import com.module.app.core.app.databinding.TestFragmentBinding;
import com.module.common.base.viewbinding.BaseBindingFragment;

public final class TestFragment extends BaseBindingFragment<TestFragmentBinding> {
	public static final Companion Companion = new Companion();

	@Override
	public void initView() {

	}

	@Override
	public void initListener() {
		// Reuses the single static listener instead of creating a new one for each fragment
		// instance.
		getBinding().btn1.setOnClickListener(ClickListener.instance);
	}

	@Override
	public void initData() {

	}

	public static final class Companion {
		public Companion() {
		}
	}
}
