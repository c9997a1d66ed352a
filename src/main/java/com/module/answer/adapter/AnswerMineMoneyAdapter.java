/*
 * Binds the withdrawal amount options. Each row shows its money, a tag with the remaining count or
 * a no-count hint, and a selected or plain style looked up by layout position in a map that the
 * caller supplies.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.crazy.R;

import java.util.HashMap;

/**
 * 我的钱包   选择金额
 */
public final class AnswerMineMoneyAdapter extends BaseQuickAdapter<AnswerMineWithdrawalListBean, BaseViewHolder> {

    private HashMap<Integer, Boolean> checkHashMap;

    public AnswerMineMoneyAdapter() {
        super(R.layout.answer_mine_money_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerMineWithdrawalListBean item) {
        helper.setText(R.id.money_item_tv, item != null ? item.getMoney() : null);
        // A number of 99, like a null item, counts as having no count, so the tag shows the
        // no-number hint instead; the tag is made visible in both branches.
        if (item != null && item.getNumber() != 99) {
            helper.setGone(R.id.money_item_tag_number, true);
            helper.setText(R.id.money_item_tag_number, mContext.getString(R.string.answer_surplus_number_hint, item != null ? String.valueOf(item.getNumber()) : null));
        } else {
            helper.setGone(R.id.money_item_tag_number, true);
            helper.setText(R.id.money_item_tag_number, mContext.getString(R.string.answer_choose_money_no_number_hint));
        }
        // Boolean.TRUE.equals treats a null map, a missing position or a false entry alike as
        // unselected, so only an explicit true entry draws the selected background and white text.
        if (Boolean.TRUE.equals(checkHashMap != null ? checkHashMap.get(helper.getLayoutPosition()) : null)) {
            helper.setBackgroundRes(R.id.money_item_bg, R.drawable.answer_mine_money_selected);
            helper.setTextColor(R.id.money_item_tv, ContextCompat.getColor(mContext, R.color.color_white));
            helper.setTextColor(R.id.money_item_tv_unit, ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            helper.setBackgroundRes(R.id.money_item_bg, R.drawable.answer_mine_money_no_select);
            helper.setTextColor(R.id.money_item_tv, ContextCompat.getColor(mContext, R.color.answer_color_attention_hint));
            helper.setTextColor(R.id.money_item_tv_unit, ContextCompat.getColor(mContext, R.color.answer_color_attention_hint));
        }
        // Taps on the background are reported through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.money_item_bg);
    }

    /**
     * Replaces the map and redraws every row. setCheckHashMap stores a map without a redraw, so
     * changes made that way appear only on the next bind.
     */
    public final void setCheckHash(HashMap<Integer, Boolean> checkHashMap) {
        this.checkHashMap = checkHashMap;
        notifyDataSetChanged();
    }

    public final HashMap<Integer, Boolean> getCheckHashMap() {
        return checkHashMap;
    }

    public final void setCheckHashMap(HashMap<Integer, Boolean> checkHashMap) {
        this.checkHashMap = checkHashMap;
    }
}
