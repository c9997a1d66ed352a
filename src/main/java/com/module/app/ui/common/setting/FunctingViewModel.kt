package com.module.app.ui.common.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.app.core.app.R
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.data.entity.LayoutElementParcelable
import quadetia.util.SpUtils

/**
 * The function switches, each checked as stored; the resident notification is on until turned off.
 */
class FunctingViewModel : BaseViewModel() {
    val eles: LiveData<List<LayoutElementParcelable>> = MutableLiveData(
        listOf(
            LayoutElementParcelable(
                R.string.functing_resident_notification,
                SpUtils.decodeBoolean("resident_notification_is_show", true)
            )
        )
    )
}
