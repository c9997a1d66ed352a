/*
 * Inflates a binding by calling the given class's static inflate(LayoutInflater) through
 * reflection; if that method is missing, getMethod throws NoSuchMethodException.
 */
package com.module.app.core.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class InflateBindingLambda<VB : ViewBinding>(private val layoutInflater: LayoutInflater) : Function1<Class<*>, VB> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(clazz: Class<*>): VB {
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as VB
    }
}
