/*
 * Binds settings rows, giving each row one trailing element: the avatar when a user image is
 * present, otherwise the user id, otherwise a switch or arrow image. The background-music row
 * reads its on/off state from SpUtils storage instead of the bean. The update-app row always shows
 * the trailing image and a grey id colour. Each bind first hides the avatar, trailing image and
 * id, so recycled holders start empty.
 */
package com.module.answer.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerSettingBean;
import com.module.answer.utils.GlideUtils;
import com.module.crazy.R;

import quadetia.answer.AnswerConstants;
import quadetia.util.SpUtils;

public final class AnswerSettingAdapter extends BaseQuickAdapter<AnswerSettingBean, BaseViewHolder> {

    public AnswerSettingAdapter() {
        super(R.layout.answer_setting_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerSettingBean item) {
        // Position 0 removes the dot from layout, while other rows keep it visible.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.answer_setting_dot, false);
        } else {
            helper.setVisible(R.id.answer_setting_dot, true);
        }
        helper.setText(R.id.answer_setting_title, item != null ? item.getTitle() : null);
        helper.setGone(R.id.answer_setting_user_image, false);
        helper.setGone(R.id.answer_setting_next, false);
        helper.setGone(R.id.answer_setting_id, false);
        CharSequence userImage = item != null ? item.getUserImage() : null;
        CharSequence userId = item != null ? item.getUserId() : null;
        // The checks run in priority order, so a row with both an image and an id shows only the
        // image.
        if (userImage != null && userImage.length() != 0) {
            helper.setGone(R.id.answer_setting_user_image, true);
            // The literal "defalut" shows the avatar view without loading anything into it; any
            // other value is loaded through GlideUtils.
            if (!TextUtils.equals(item != null ? item.getUserImage() : null, "defalut")) {
                GlideUtils.loadImage(mContext, item != null ? item.getUserImage() : null, helper.getView(R.id.answer_setting_user_image), 180);
            }
        } else if (userId != null && userId.length() != 0) {
            helper.setVisible(R.id.answer_setting_id, true);
            helper.setText(R.id.answer_setting_id, item != null ? item.getUserId() : null);
        } else {
            if (TextUtils.equals(item != null ? item.getTitle() : null, mContext.getString(R.string.answer_string_setting_title_bg_music))) {
                helper.setVisible(R.id.answer_setting_next, true);
                // Only a stored value of 1 shows the switch on; a missing value or any other value
                // shows it off.
                Integer status = SpUtils.decodeInt(AnswerConstants.ANSWER_MUSIC_STATUS_KEY);
                if (status == null || status != 1) {
                    helper.setImageResource(R.id.answer_setting_next, R.drawable.answer_icon_setting_switch_off);
                } else {
                    helper.setImageResource(R.id.answer_setting_next, R.drawable.answer_icon_setting_switch_on);
                }
            } else {
                helper.setVisible(R.id.answer_setting_next, true);
                // A null status, or one outside -1, 1 and 2, leaves the trailing view shown with
                // no image set on this bind.
                Integer switchStatus = (item != null ? item.getSwitchStatus() : null);
                // -1 显示箭头, 1 开关打开, 2 开关关闭
                if (switchStatus == null || switchStatus != -1) {
                    if ((switchStatus != null) && switchStatus == 1) {
                        helper.setImageResource(R.id.answer_setting_next, R.drawable.answer_icon_setting_switch_on);
                    } else if ((switchStatus != null) && switchStatus == 2) {
                        helper.setImageResource(R.id.answer_setting_next, R.drawable.answer_icon_setting_switch_off);
                    }
                } else {
                    helper.setImageResource(R.id.answer_setting_next, R.drawable.answer_icon_setting_next);
                }
            }
        }
        // This runs after the branches above, so the update row's trailing view is shown even when
        // the image branch left it hidden.
        if (TextUtils.equals(item != null ? item.getTitle() : null, mContext.getString(R.string.answer_string_setting_update_app))) {
            helper.setVisible(R.id.answer_setting_next, true);
            helper.setTextColor(R.id.answer_setting_id, ContextCompat.getColor(mContext, R.color.text_color_gray_99));
        } else {
            // the layout's colour, which a recycled update row would otherwise keep
            helper.setTextColor(R.id.answer_setting_id, ContextCompat.getColor(mContext, R.color.text_black_color_33));
        }
        // Taps on the trailing view reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.answer_setting_next);
    }

}
