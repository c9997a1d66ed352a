/*
 * When run, registers an end listener on the red-pack animation view, then animates it toward the
 * target view's x and y; when the animation ends, SoundPlayer.releaseResult() is called and the
 * view is removed from its parent.
 */
package com.module.answer.ui.task

import android.view.View
import android.view.ViewGroup
import com.module.answer.widget.HomeRedPackAnimView2
import quadetia.answer.SoundPlayer
import kotlin.jvm.internal.Ref

class RedPackAnimRunnable (
    private val animViewRef: Ref.ObjectRef<HomeRedPackAnimView2?>,
    private val targetViewRef: Ref.ObjectRef<View?>
) : Runnable {

    override fun run() {
        animViewRef.element?.run {
            setHomeRedPackAnimListener(object :
                HomeRedPackAnimView2.HomeRedPackAnimListener {
                override fun onAnimEnd() {
                    (animViewRef.element?.parent as ViewGroup?)?.run {
                        SoundPlayer.releaseResult()
                        removeView(animViewRef.element)
                    }
                }
            })
        }

        // If either ref holds null, nothing animates.
        targetViewRef.element?.let {
            animViewRef.element?.anim(it.x, it.y)
        }
    }
}
