/*
 * Shared click handler that, on any click, logs the value currently returned by EnableFlags.get().
 */
package com.module.app.ui.test;

import android.view.View;

import quadetia.flags.EnableFlags;
import quadetia.util.LogUtil;

public final class ClickListener implements View.OnClickListener {
	/**
	 * Holds no per-view state, so this one instance can serve any number of views.
	 */
	public static final ClickListener instance = new ClickListener();

	@Override
	public final void onClick(View v) {
		LogUtil.log("enabled：" + EnableFlags.get());
	}
}
