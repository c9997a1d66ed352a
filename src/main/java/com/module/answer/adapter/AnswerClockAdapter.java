/*
 * Draws a check-in track by layout position: cells 0 to 6 show each item's own day, cells 7 to 10
 * show fixed labels of 60, 30, 21 and 14 days, and connectors on cells 6 and 10 join the two rows.
 * convert resets the connectors, picks the background by position and sets the red-packet badge.
 * It then calls setTextData for the icon and label, and setClockData to highlight the cells that
 * the clocked-day count has reached. All state is recomputed from the position and the item on
 * each bind.
 */
package com.module.answer.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerClockListBean;
import com.module.crazy.R;

public final class AnswerClockAdapter extends BaseQuickAdapter<AnswerClockListBean, BaseViewHolder> {

    public AnswerClockAdapter() {
        super(R.layout.answer_item_clock);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerClockListBean item) {
        // Both connectors start hidden on every bind; in this library setGone(id, true) means
        // VISIBLE and false means GONE.
        helper.setGone(R.id.answer_item_clock_top, false);
        helper.setGone(R.id.answer_item_clock_bottom, false);
        // Cells 0 and 7 take the left-rounded background and cells 6 and 10 the right-rounded one;
        // cell 6 also shows its bottom connector and cell 10 its top one, which is where the two
        // rows meet.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_left_no_select);
        } else if (helper.getLayoutPosition() == 6) {
            helper.setGone(R.id.answer_item_clock_bottom, true);
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_right_no_select);
        } else if (helper.getLayoutPosition() == 7) {
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_left_no_select);
        } else if (helper.getLayoutPosition() == 10) {
            helper.setGone(R.id.answer_item_clock_top, true);
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_right_no_select);
        } else {
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_no_select);
        }
        // A null item or any amount other than "0" shows the badge, which is hidden again when
        // redStatus is 1; otherwise the hint is formatted with the amount, so redMoney "5" with
        // redStatus 0 shows a badge carrying 5.
        if(!TextUtils.equals(item != null ? item.getRedMoney() : null, "0")) {
            helper.setGone(R.id.answer_item_clock_red_main, true);
            if (item != null && item.getRedStatus() == 1) {
                helper.setGone(R.id.answer_item_clock_red_main, false);
            } else {
                helper.setText(R.id.answer_top_icon_tv, mContext.getString(R.string.answer_clock_top_money_hint, item != null ? item.getRedMoney() : null));
            }
        }else{;
            helper.setGone(R.id.answer_item_clock_red_main, false);
        }
        setTextData(helper,item);
        setClockData(helper,item);
    }

    public final void setTextData(BaseViewHolder helper, AnswerClockListBean item) {
        if (helper.getLayoutPosition() < 7) {
            helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_top_gold);
            helper.setBackgroundRes(R.id.answer_top_money_bg, R.drawable.answer_bg_clock_top_sort);
            helper.setText(R.id.answer_day_tv, (item!=null ? item.getDay() : null) + "天");
        }else{
            switch (helper.getLayoutPosition()) {
                case 7:
                    // Only cell 7 makes the red background visible.
                    helper.setVisible(R.id.answer_item_clock_red_bg, true);
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_end);
                    helper.setText(R.id.answer_day_tv, "60天");
                    break;
                case 8:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_golds);
                    helper.setText(R.id.answer_day_tv, "30天");
                    break;
                case 9:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_golds);
                    helper.setText(R.id.answer_day_tv, "21天");
                    break;
                case 10:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_golds);
                    helper.setText(R.id.answer_day_tv, "14天");
                    break;
            }
        }
    }

    // 根据已打卡天数设置进度条和打卡状态
    public final void setClockData(BaseViewHolder helper, AnswerClockListBean item) {
        // Every cell starts with its connectors and selected background shown; the final else
        // hides them for cells the count has not reached.
        showLeftRight(helper, true);
        showSelecedBg(helper, true);
        // A null item counts as zero days, and each branch that calls getClockStatus needs a day
        // of 1 or more, so item is non-null there.
        int day = item != null ? item.getClockDay() : 0;
        // Among covered cells 0 to 5, the last one, where position + 1 equals day, gets the
        // right-rounded end, plus the checked-in text when clockStatus is 1; earlier cells get
        // only the colour. With day 3, cells 0 and 1 are coloured, cell 2 ends the highlight, and
        // cells from 3 on fall to the final else.
        if (helper.getLayoutPosition() < day && helper.getLayoutPosition() < 6) {
            if (helper.getLayoutPosition() == 0) {
                helper.setImageResource(R.id.answer_item_clock_left, R.drawable.answer_bg_clock_left_select);
            }
            if (helper.getLayoutPosition() + 1 == day && day < 7) {
                if (item.getClockStatus() == 1) {
                    setClockStatus(helper, false, true);
                }
                setRightRadius(helper);
            }
            if (helper.getLayoutPosition() + 1 < day) {
                setClockStatus(helper, true, false);
            }
        } else if (helper.getLayoutPosition() == 6 && day > 6 && day < 14) {
            if (item.getClockStatus() == 1) {
                setClockStatus(helper, false, true);
            }
            helper.setGone(R.id.answer_item_clock_right, false);
        } else if (helper.getLayoutPosition() == 6 && day > 13) {
            helper.setGone(R.id.answer_item_clock_right, true);
            helper.setGone(R.id.answer_item_clock_bottom, true);
            setRightRadius(helper);
            helper.setImageResource(R.id.answer_item_clock_bottom, R.drawable.answer_bg_clock_bottom_select);
            setClockStatus(helper, true, false);
        } else if (helper.getLayoutPosition() == 10 && day > 13) {
            if (day < 21) {
                if (item.getClockStatus() == 1) {
                    setClockStatus(helper, false, true);
                }
                helper.setGone(R.id.answer_item_clock_left, false);
            }else{
                if (item.getClockStatus() == 1) {
                    setClockStatus(helper, true, false);
                }
            }
            helper.setImageResource(R.id.answer_item_clock_top, R.drawable.answer_bg_clock_top_select);
            setRightRadius(helper);
        } else if (helper.getLayoutPosition() == 9 && day > 20) {
            if (day < 30) {
                if (item.getClockStatus() == 1) {
                    setClockStatus(helper, false, true);
                }
                helper.setGone(R.id.answer_item_clock_left, false);
            }else{
                if (item.getClockStatus() == 1) {
                    setClockStatus(helper, true, false);
                }
            }
        } else if (helper.getLayoutPosition() == 8 && day > 29) {
            if (day < 60) {
                if (item.getClockStatus() == 1) {
                    setClockStatus(helper, false, true);
                }
                helper.setGone(R.id.answer_item_clock_left, false);
            }
        } else if (helper.getLayoutPosition() == 7 && day > 59) {
            if (item.getClockStatus() == 1) {
                setClockStatus(helper, false, true);
            }
            // Cell 7 takes the left-rounded selected image, matching cell 0 at the start of the
            // first row.
            setLeftRadius(helper);
        } else {
            showLeftRight(helper, false);
            showSelecedBg(helper, false);
        }
    }

    /**
     * true shows both connectors, and false removes them from layout.
     */
    public final void showLeftRight(BaseViewHolder helper, boolean isVisibility) {
        helper.setGone(R.id.answer_item_clock_left, isVisibility);
        helper.setGone(R.id.answer_item_clock_right, isVisibility);
    }

    public final void showSelecedBg(BaseViewHolder helper, boolean isVisibility) {
        helper.setGone(R.id.answer_item_clock_select_bg, isVisibility);
    }

    public final void setRightRadius(BaseViewHolder helper) {
        helper.setImageResource(R.id.answer_item_clock_right, R.drawable.answer_bg_clock_right_select);
    }

    public final void setLeftRadius(BaseViewHolder helper) {
        helper.setImageResource(R.id.answer_item_clock_left, R.drawable.answer_bg_clock_left_select);
    }

    /**
     * isDrawNo only recolours the current label, while isDrawed also replaces the day label with
     * the checked-in text.
     */
    public final void setClockStatus(BaseViewHolder helper, boolean isDrawNo, boolean isDrawed) {
        if (isDrawNo) {
            helper.setTextColor(R.id.answer_day_tv, ContextCompat.getColor(mContext, R.color.answer_F4663F));
        }
        if (isDrawed) {
            helper.setTextColor(R.id.answer_day_tv, ContextCompat.getColor(mContext, R.color.answer_F4663F));
            helper.setText(R.id.answer_day_tv, "已打卡");
        }
    }

}
