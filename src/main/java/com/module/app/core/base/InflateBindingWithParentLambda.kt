/*
 * Inflates a binding through the class's static three-argument inflate method, passing the parent
 * and the attach flag so the inflated layout can take its layout params from the parent.
 */
package com.module.app.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InflateBindingWithParentLambda<VB : ViewBinding>(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val attachToParent: Boolean
) : Function1<Class<*>, VB> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(clazz: Class<*>): VB {
        // Boolean::class.java is the primitive boolean type, which matches the parameter type in
        // the generated inflate signature.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        return method.invoke(null, layoutInflater, parent, attachToParent) as VB
    }
}
