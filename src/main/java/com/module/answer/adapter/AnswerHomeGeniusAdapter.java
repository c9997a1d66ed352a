/*
 * Shows each AnswerGeniusBean's data as the only text of its row, and a null item yields null
 * text.
 */
package com.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerGeniusBean;
import com.module.crazy.R;

public final class AnswerHomeGeniusAdapter extends BaseQuickAdapter<AnswerGeniusBean, BaseViewHolder> {

    public AnswerHomeGeniusAdapter() {
        super(R.layout.answer_home_genius_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerGeniusBean item) {
        helper.setText(R.id.answer_genius_tv, item != null ? item.getData() : null);
    }

}
