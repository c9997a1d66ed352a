/*
 * Builds one horizontal barrage row in code. The constructor lays out an avatar and a single-line
 * label once, and setBarrageData fills them from an AnswerBarrage, so one view can be refilled for
 * each new item.
 */
package com.module.linkbrush.widget.barrage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.answer.http.entity.AnswerBarrage;
import com.module.answer.utils.GlideUtils;
import com.module.crazy.R;

import quadetia.util.ScreenUtils;

/**
 * One barrage line: the round avatar, then "nickname 成功提现 money元" on a dark pill.
 */
public class AnswerBarrageView extends LinearLayout {
    private final ImageView avatarView;
    private final TextView textView;

    public AnswerBarrageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtils.dp2px(context, 4);
        // 4 dp on the left, top and bottom, and three times that, 12 dp, on the right after the
        // text.
        setPadding(pad, pad, pad * 3, pad);
        // ARGB: alpha 0x99 (153 of 255, about 60% opaque) over black.
        setBackgroundColor(0x99000000);
        avatarView = new ImageView(context);
        int size = ScreenUtils.dp2px(context, 27);
        addView(avatarView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        // Keeps the row one line high however long the nickname and amount get.
        textView.setSingleLine();
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = pad;
        addView(textView, textParams);
    }

    public void setBarrageData(AnswerBarrage data) {
        // A null item leaves the avatar and text from the previous call in place.
        if (data == null) {
            return;
        }
        Context context = getContext();
        GlideUtils.loadImage(context, data.getAvatar(), avatarView, ScreenUtils.dp2px(context, 13));
        textView.setText(data.getNickname() + " " + context.getString(R.string.answer_withdrawal_success_hint_money)
                + data.getMoney() + context.getString(R.string.answer_string_money_unit_yuan));
    }
}
