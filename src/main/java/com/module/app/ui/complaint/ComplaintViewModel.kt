/*
 * Keeps the complaint reasons as LiveData for the complaint screen. Each row pairs a string
 * resource with whether that reason is selected.
 */
package com.module.app.ui.complaint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.app.core.app.R
import com.module.common.base.viewmodel.BaseViewModel
import com.module.common.data.entity.LayoutElementParcelable

/**
 * The complaint reasons; the first is chosen until the user taps another.
 */
class ComplaintViewModel : BaseViewModel() {
    /**
     * Exactly one row, the first, starts checked. The list is created once with the ViewModel and
     * is not replaced here.
     */
    val eles: LiveData<List<LayoutElementParcelable>> = MutableLiveData(
        listOf(
            LayoutElementParcelable(R.string.complaint_reason_harass, true),
            LayoutElementParcelable(R.string.complaint_reason_fraud, false),
            LayoutElementParcelable(R.string.complaint_reason_infringe, false),
            LayoutElementParcelable(R.string.complaint_reason_false, false),
            LayoutElementParcelable(R.string.complaint_reason_other, false)
        )
    )
}
