/*
 * Shows the about-us screen. initData writes a hint string followed by the app version name into
 * the value text view. initListener wires three taps: back closes the screen, and the two
 * agreement rows open AnswerAgreementActivity with the privacy or user agreement type. Other
 * screens open this one through the static Companion, which builds the Intent.
 */
package com.module.answer.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAboutMeActivityBinding;

import quadetia.app.AppInfo;

/**
 * 关于我们
 */
public final class AnswerAboutMeActivity extends BaseBindingActivity<AnswerAboutMeActivityBinding> {

    /**
     * Shared helper, so callers start this screen without building the Intent themselves.
     */
    public static final AboutMeCompanion Companion = new AboutMeCompanion();

    public static final class AboutMeCompanion {
        public AboutMeCompanion() {
        }

        public final void start(Context context) {
            // A null context starts nothing, so callers may pass a context that might be missing.
            if (context != null) {
                context.startActivity(createIntent(context));
            }
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, AnswerAboutMeActivity.class);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        AnswerAboutMeActivityBinding binding = getBinding();
        binding.answerSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        binding.answerStringPrivacyAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The type constant chosen here decides which title and URL the agreement screen
                // receives.
                AnswerAgreementActivity.Companion.start(mContext, AnswerAgreementActivity.PRIVACY_AGREEMENT);
            }
        });
        binding.answerStringUserAgreementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same route as the privacy row, differing only in the type constant passed.
                AnswerAgreementActivity.Companion.start(mContext, AnswerAgreementActivity.AGREEMENT);
            }
        });
    }

    @Override
    public void initData() {
        String string = getString(R.string.answer_string_about_me_vaule_hint);
        String versionName = AppInfo.getVersionName();
        // Plain concatenation with no separator: a hint H and version 1.2.0 give H1.2.0.
        String versionValue = string + versionName;
        TextView textView = getBinding().answerAboutMeAppValue;
        textView.setText(versionValue);
    }
}
