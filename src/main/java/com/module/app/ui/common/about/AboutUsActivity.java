/*
 * Shows a static about screen. initView styles the bound toolbar with the localized "about us"
 * title and switches to a light status bar, while initData and initListener do nothing. Other
 * screens open it through the Companion's start method, which needs only a Context.
 */
package com.module.app.ui.common.about;

import android.content.Intent;

import com.base.res.databinding.ToolbarBinding;
import com.module.app.core.app.R;
import com.module.app.core.app.databinding.AboutUsActivityBinding;
import com.module.common.base.viewbinding.BaseBindingActivity;

import quadetia.statusbar.StatusBarHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AboutUsActivity extends BaseBindingActivity<AboutUsActivityBinding> {

    @NotNull
    public static final AboutUsActivity.Companion Companion = new AboutUsActivity.Companion();

    
    @Override

    
    public void initView(@Nullable
android.os.Bundle savedInstanceState) {
        ToolbarBinding aboutUsToolbar = getBinding().aboutUsToolbar;
        setTopStyle(aboutUsToolbar.getRoot(), true, getString(R.string.setting_about_us));
        StatusBarHelper.setLightStatusBar(this, true);
    }

    
    @Override

    
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    public static final class Companion {

        public Companion() {
            super();
        }

        public final void start(@NotNull
android.content.Context context) {
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }
    }
}
