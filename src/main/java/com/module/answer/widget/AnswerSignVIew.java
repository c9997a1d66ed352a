/*
 * Horizontal RecyclerView that shows one AnswerSignAdapter cell per clock-in day, with a fixed gap
 * between cells from SignDecoration.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.adapter.AnswerSignAdapter;
import com.module.answer.decoration.SignDecoration;
import com.module.answer.http.entity.AnswerSignTodayListBean;

import quadetia.util.ScreenUtils;

import java.util.List;

/**
 * The row of clock-in days: one AnswerSignAdapter cell per day, side by side.
 */
public class AnswerSignVIew extends RecyclerView {
    private final AnswerSignAdapter signAdapter = new AnswerSignAdapter();

    public AnswerSignVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The gap is 4dp converted to pixels, so it keeps the same physical size on any screen
        // density.
        addItemDecoration(new SignDecoration(ScreenUtils.dp2px(context, 4f)));
        setAdapter(signAdapter);
    }

    public void setData(List<AnswerSignTodayListBean> data) {
        // Replaces the whole list each time; the adapter is created once with the view and reused.
        signAdapter.setNewData(data);
    }
}
