/*
 * Binds an existing view to a generated binding class by calling its static bind(View) method
 * through reflection and casting the result to VB.
 */
package com.module.app.core.base

import android.view.View
import androidx.viewbinding.ViewBinding

class BindViewWithGenericLambda<VB : ViewBinding>(private val view: View) : Function1<Class<*>, VB> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(clazz: Class<*>): VB {
        val method = clazz.getMethod("bind", View::class.java)
        return method.invoke(null, view) as VB
    }
}
