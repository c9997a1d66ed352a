package com.module.app

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Binding supplier tied to this activity's layout inflater.
 */
class ActivityBindingLambda(private val activity: Activity) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = activity.layoutInflater
        // The binding type VB is only known where this call is inlined.
        throw NullPointerException()
    }
}
