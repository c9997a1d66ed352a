/*
 * Holds the fixed settings rows as LiveData for the screen to observe. Each row is a string
 * resource with its switch left unset.
 */
package com.module.app.ui.common.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.app.core.app.R
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.data.entity.LayoutElementParcelable

/**
 * The settings rows; SettingActivity routes a tap by the row's title.
 */
class SettingViewModel : BaseViewModel() {
    /**
     * Backed by MutableLiveData but exposed read-only. Observers get this one list at once, and
     * nothing here replaces it.
     */
    val eles: LiveData<List<LayoutElementParcelable>> = MutableLiveData(
        listOf(
            LayoutElementParcelable(R.string.setting_agreement, false),
            LayoutElementParcelable(R.string.setting_privacy_agreement, false),
            LayoutElementParcelable(R.string.complaint_title, false),
            LayoutElementParcelable(R.string.setting_about_us, false)
        )
    )
}
