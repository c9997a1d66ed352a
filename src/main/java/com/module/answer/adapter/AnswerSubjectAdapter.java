/*
 * Styles answer option rows by their status and sets the option text. Status ANSWER_STEP_1 gives
 * the right style and ANSWER_STEP_2 the error style, both through setSubjectStatus, while
 * DEFAULT_INVALID_VALUE restores the black text and default background. When an option's subject
 * text contains its secret, the row's Y is saved in SpUtils under ANSWER_GUILD_ITEM_Y through
 * getRightItemY. In one new-user guide state, the head view is also shown and a flag is stored.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.crazy.R;

import quadetia.answer.AnswerConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

public final class AnswerSubjectAdapter extends BaseQuickAdapter<AnswerChooseSujectBean, BaseViewHolder> {
    public AnswerSubjectAdapter() {
        super(R.layout.answer_answer_subject_item);
    }

    /**
     * This stores a value and returns nothing. It writes the item view's Y within its parent
     * (View.getY, not the screen location) under ANSWER_GUILD_ITEM_Y, overwriting any earlier
     * value.
     */
    public final void getRightItemY(BaseViewHolder helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        int[] location = new int[2];
        helper.itemView.getLocationOnScreen(location);
        Intrinsics.checkNotNullExpressionValue(helper.itemView, "helper.itemView");
        LogUtil.d("helper.itemView.y:" + helper.itemView.getY());
        String str = AnswerConstants.ANSWER_GUILD_ITEM_Y;
        Intrinsics.checkNotNullExpressionValue(helper.itemView, "helper.itemView");
        SpUtils.encodeString(str, helper.itemView.getY());
    }

    /**
     * Both outcomes switch the text to white. Only the background differs: isRight picks the right
     * shape, else the error shape.
     */
    public final void setSubjectStatus(BaseViewHolder helper, boolean isRight) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        helper.setTextColor(R.id.answer_choose_subject_tv, ContextCompat.getColor(mContext, R.color.white));
        helper.setBackgroundRes(R.id.answer_choose_two_lin, isRight ? R.drawable.answer_bg_item_right_shape : R.drawable.answer_bg_item_error_shape);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder helper,
                           AnswerChooseSujectBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Integer status = item != null ? item.getStatus() : null;
        int rightStatus = AnswerConstants.ANSWER_STEP_1;
        // A null item, or a status matching none of the three constants, leaves colors and
        // background untouched, so a recycled row keeps the styling it last received.
        if (status == null || status.intValue() != rightStatus) {
            int errorStatus = AnswerConstants.ANSWER_STEP_2;
            if (status == null || status.intValue() != errorStatus) {
                int defaultStatus = AnswerConstants.DEFAULT_INVALID_VALUE;
                if (status != null && status.intValue() == defaultStatus) {
                    helper.setTextColor(R.id.answer_choose_subject_tv, ContextCompat.getColor(mContext, R.color.text_black_color_33));
                    helper.setBackgroundRes(R.id.answer_choose_two_lin, R.drawable.answer_bg_item_default_shape);
                }
            } else {
                setSubjectStatus(helper, false);
            }
        } else {
            setSubjectStatus(helper, true);
        }
        helper.setText(R.id.answer_choose_subject_tv, item != null ? item.getSubjectStr() : null);
        // The head is hidden on every bind so a recycled row does not carry it over; only the
        // guide branch below shows it again.
        helper.setGone(R.id.answer_clock_end_head, false);
        CharSequence secret = item != null ? item.getSecret() : null;
        // Only the option that contains the answer records its position
        if (secret != null && secret.length() != 0 && StringsKt.contains(item != null ? item.getSubjectStr() : null, item != null ? item.getSecret() : null, false)) {
            // The early return, which only saves the Y, is taken unless the guide status is 1 and
            // NEW_USER_FIRST_SUBJECT_SP decodes to exactly false. A null boolean also returns
            // early, since areEqual(null, FALSE) is false.
            Integer guildStatus = SpUtils.decodeInt(AnswerConstants.NEW_USER_GUILD_STATUS_SP);
            if (guildStatus == null || guildStatus.intValue() != 1 || !Intrinsics.areEqual(SpUtils.decodeBoolean(AnswerConstants.NEW_USER_FIRST_SUBJECT_SP), Boolean.FALSE)) {
                getRightItemY(helper);
                return;
            }
            // In that guide case the flag is set to true and the Y is stored before the head
            // becomes visible.
            SpUtils.encodeString(AnswerConstants.NEW_DOUYAO_STATUS_SP, Boolean.TRUE);
            getRightItemY(helper);
            helper.setGone(R.id.answer_clock_end_head, true);
        }
    }
}
