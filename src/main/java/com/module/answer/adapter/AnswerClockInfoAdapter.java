/*
 * Binds one row per AnswerClockInInfoBean, writing its day, answer count and gold count into three
 * text views, with null text for a null item.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.http.entity.AnswerClockInInfoBean;
import com.module.crazy.R;

public final class AnswerClockInfoAdapter extends BaseQuickAdapter<AnswerClockInInfoBean, BaseViewHolder> {

    public AnswerClockInfoAdapter() {
        super(R.layout.answer_item_clock_info);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerClockInInfoBean item) {
        // Position 0 uses one colour for all three texts and every other row uses another. Both
        // colours are set on every bind, so a recycled holder always takes the colour of its new
        // position, and the first row stays visually distinct from the rest.
        if (helper.getLayoutPosition() == 0) {
            helper.setTextColor(R.id.answer_item_clock_info_day, ContextCompat.getColor(mContext, R.color.answer_89361C));
            helper.setTextColor(R.id.answer_item_clock_info_answer_number, ContextCompat.getColor(mContext, R.color.answer_89361C));
            helper.setTextColor(R.id.answer_item_clock_info_gold_number, ContextCompat.getColor(mContext, R.color.answer_89361C));
        } else {
            helper.setTextColor(R.id.answer_item_clock_info_day, ContextCompat.getColor(mContext, R.color.answer_F4663F));
            helper.setTextColor(R.id.answer_item_clock_info_answer_number, ContextCompat.getColor(mContext, R.color.answer_F4663F));
            helper.setTextColor(R.id.answer_item_clock_info_gold_number, ContextCompat.getColor(mContext, R.color.answer_F4663F));
        }
        helper.setText(R.id.answer_item_clock_info_day, item!=null ? item.getDay() : null);
        helper.setText(R.id.answer_item_clock_info_answer_number, item!=null ? item.getAnswerNum() : null);
        helper.setText(R.id.answer_item_clock_info_gold_number, item!=null ? item.getGoldNum() : null);

    }

}
