/*
 * Shows one agreement page. The companion's start maps a type constant to a localized title and a
 * URL, puts both into the Intent as extras, and launches this activity. initView reads the extras
 * back into mTitle and mUrl and shows the title; initData loads mUrl into the web view. The extra
 * keys "agreement_type" and "agreement_url" must match between start and initView. The web view is
 * destroyed together with the activity.
 */
package com.module.answer.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerPrivateActivityBinding;

import quadetia.config.AgreementUrls;

/**
 * 协议
 */
public final class AnswerAgreementActivity extends BaseBindingActivity<AnswerPrivateActivityBinding> {

    public static final String AGREEMENT = "agreement";

    public static final AgreementCompanion Companion = new AgreementCompanion();

    public static final String PRIVACY_AGREEMENT = "privacy_agreement";

    // 协议标题
    private String mTitle;

    // 协议 路径
    private String mUrl;

    public static final class AgreementCompanion {
        public AgreementCompanion() {
        }

        /**
         * Pass AGREEMENT or PRIVACY_AGREEMENT as the type.
         */
        public final void start(Context context, String type) {
            if (context != null) {
                Intent intent = new Intent(context, AnswerAgreementActivity.class);
                int hashCode = type.hashCode();
                // The hash test narrows the type and equals then confirms it, so only an exact
                // AGREEMENT or PRIVACY_AGREEMENT adds extras. Any other type still starts the
                // activity, which then shows no title and loads no page.
                if (hashCode != 975786506) {
                    if (hashCode == 1331340819 && type.equals(AnswerAgreementActivity.PRIVACY_AGREEMENT)) {
                        intent.putExtra("agreement_type", context.getString(R.string.answer_string_privacy_agreement));
                        intent.putExtra("agreement_url", AgreementUrls.PRIVACY_AGREEMENT_URL);
                    }
                } else if (type.equals(AnswerAgreementActivity.AGREEMENT)) {
                    intent.putExtra("agreement_type", context.getString(R.string.answer_string_user_agreement));
                    intent.putExtra("agreement_url", AgreementUrls.USER_AGREEMENT_URL);
                }
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Bundle bundle = extras;
        String str = null;
        // Both fields stay null when the Intent has no extras, as with an unknown type.
        this.mUrl = bundle == null ? null : bundle.getString("agreement_url");
        this.mTitle = bundle == null ? null : bundle.getString("agreement_type");
        TextView textView = getBinding().answerAgreementTitle;
        String title = this.mTitle;
        if (title != null) {
            str = title;
        }
        // A null title leaves the title view empty.
        textView.setText(str);
    }

    @Override
    public void initData() {
        String str = this.mUrl;
        // A null mUrl, left by missing extras, means no page is loaded.
        if (str != null) {
            getBinding().x5WebView.loadUrl(str);
        }
    }

    @Override
    public void initListener() {
        getBinding().answerSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, so the web view is torn down together with the activity
        // and does not outlive it.
        getBinding().x5WebView.destroy();
    }
}
