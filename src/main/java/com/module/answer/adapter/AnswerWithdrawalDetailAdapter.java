/*
 * Binds withdrawal records, showing title, time, message and the amount followed by the yuan unit
 * string. A status icon is chosen from the record's status: 1 gives success, 2 fail and 3 examine.
 */
package com.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.crazy.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerWithdrawalDetailAdapter extends BaseQuickAdapter<AnswerWithDrawalDetailBean.WithDrawalListDetailBean, BaseViewHolder> {
    public AnswerWithdrawalDetailAdapter() {
        super(R.layout.answer_withdrawal_detail_item);
    }

    @Override
    public void convert(BaseViewHolder helper,
                           AnswerWithDrawalDetailBean.WithDrawalListDetailBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.setText(R.id.withdrwal_detail_title, item != null ? item.getTitle() : null);
        helper.setText(R.id.withdrwal_detail_time, item != null ? item.getDatetime() : null);
        helper.setText(R.id.withdrwal_detail_hint, item != null ? item.getMsg() : null);
        // A null item shows the text "null" before the unit, because String.valueOf receives a
        // null reference.
        helper.setText(R.id.withdrwal_detail_money, String.valueOf(item != null ? item.getMoney() : null) + mContext.getString(R.string.answer_string_money_unit_yuan));
        Integer status = item != null ? item.getStatus() : null;
        // A null status or any other value sets no icon, so a recycled row keeps the icon from the
        // record it showed before.
        if (status != null && status.intValue() == 2) {
            helper.setImageResource(R.id.withdrwal_detail_status_icon, R.drawable.answer_icon_withdrawal_status_fail);
        } else if (status != null && status.intValue() == 3) {
            helper.setImageResource(R.id.withdrwal_detail_status_icon, R.drawable.answer_icon_withdrawal_status_examine);
        } else if (status != null && status.intValue() == 1) {
            helper.setImageResource(R.id.withdrwal_detail_status_icon, R.drawable.answer_icon_withdrawal_status_success);
        }
    }
}
