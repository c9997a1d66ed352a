/*
 * Grid span lookup: positions 0 through 6 take 20 spans, and every later position takes 35.
 */
package com.module.answer.ui.task

import androidx.recyclerview.widget.GridLayoutManager

class AnswerTaskSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (position > 6) 35 else 20
    }
}
