/*
 * Shows a company information screen and opens AnswerAgreementActivity for one of two agreement
 * entries. The activity is the click listener for both entries. In onClick it uses the clicked
 * view's id to pick a title string and a URL constant, and passes them as the "agreement_type" and
 * "agreement_url" extras.
 */
package com.module.app.ui.common.about

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.module.app.core.app.R
import com.module.app.core.app.databinding.CompanyInfoActivityBinding
import com.module.app.core.base.BaseActivity
import com.module.answer.ui.setting.AnswerAgreementActivity
import quadetia.config.AgreementUrls
import quadetia.statusbar.StatusBarHelper

class CompanyInfoActivity :BaseActivity(),View.OnClickListener{

    /**
     * The first access inflates the layout and calls setContentView(root), so the content view is
     * set when initListener or initView first touches binding.
     */
    private val binding by lazy {
        CompanyInfoActivityBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.company_info_activity
    }

    override fun initListener() {
        binding.agreementPrivacy.setOnClickListener(this)
        binding.agreementPrivate.setOnClickListener(this)
    }


    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status bar text is paired with the black back icon on the next line.
        StatusBarHelper.setStatusBarTextDark(this,true)
        binding.companyInfoTop.topBackIv.setImageResource(R.drawable.back_icon_black)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.agreement_privacy -> {
                // 用户协议
                val launchIntent = Intent(this, AnswerAgreementActivity::class.java)
                launchIntent.putExtra("agreement_type", getString(R.string.title_agreement))
                launchIntent.putExtra("agreement_url", AgreementUrls.AGREEMENT_URL)
                startActivity(launchIntent)
            }
            // This id opens the privacy agreement title with PRIVACY_URL, even though the other id
            // is named agreement_privacy.
            R.id.agreement_private ->{
                val launchIntent = Intent(this, AnswerAgreementActivity::class.java)
                launchIntent.putExtra("agreement_type", getString(R.string.title_privacy_agreement))
                launchIntent.putExtra("agreement_url", AgreementUrls.PRIVACY_URL)
                startActivity(launchIntent)
            }
        }
    }

}
