/*
 * Fills one sign-in row per AnswerSignTodayListBean: it marks the row clocked when status is 1 and
 * formats the day and money into resource string templates.
 */
package com.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.crazy.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerSignAdapter extends BaseQuickAdapter<AnswerSignTodayListBean, BaseViewHolder> {
    public AnswerSignAdapter() {
        super(R.layout.answer_task_sign_item);
    }

    @Override
    public void convert(BaseViewHolder helper,
                           AnswerSignTodayListBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.setVisible(R.id.clocked, item != null && item.getStatus() == 1);
        // A null item formats the day as the text "null", because String.valueOf receives a null
        // Integer and returns that string.
        helper.setText(R.id.answer_item_clock_title, mContext.getString(R.string.answer_clock_money_title, String.valueOf(item != null ? Integer.valueOf(item.getDay()) : null)));
        helper.setText(R.id.answer_item_money_number, mContext.getString(R.string.answer_task_item_gold, item != null ? item.getMoney() : null));
    }
}
