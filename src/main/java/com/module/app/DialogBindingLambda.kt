package com.module.app

import android.app.Dialog
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Binding supplier tied to this dialog's layout inflater.
 */
class DialogBindingLambda(private val dialog: Dialog) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        val layoutInflater: LayoutInflater = dialog.layoutInflater
        // The binding type VB is only known where this call is inlined.
        throw NullPointerException()
    }
}
