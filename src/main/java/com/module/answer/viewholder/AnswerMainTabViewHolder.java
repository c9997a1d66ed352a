/*
 * Looks up the two icons, the text view and the container of one answer tab item once, from the
 * view passed to the constructor. Getters then hand out these references so callers need not
 * repeat the lookups.
 */
package com.module.answer.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.crazy.R;

/**
 * 首页 答案tab显示
 *
 */
public class AnswerMainTabViewHolder {

    private TextView textView;
    private RelativeLayout linearLayout;
    private ImageView tabIconUnSeclect;
    private ImageView tabIconSeclected;


    public AnswerMainTabViewHolder(View view){
        // A null view skips every lookup, so each field stays null and every getter returns null.
        if (view != null){
            tabIconUnSeclect = view.findViewById(R.id.answer_main_item_unselect_icon);
            tabIconSeclected = view.findViewById(R.id.answer_main_item_selected_icon);
            textView = view.findViewById(R.id.answer_main_item_tv);
            linearLayout = view.findViewById(R.id.answer_tab_main);
        }
    }

    public RelativeLayout getLinearLayout() {
        return linearLayout;
    }

    /**
     * Returns the view found under answer_main_item_tv, the same view other code reaches as the
     * tab's text.
     */
    public TextView getNumberTextView(){
        return textView;
    }

    public ImageView getTabIconSeclected() {
        return tabIconSeclected;
    }

    public ImageView getTabIconUnSeclect() {
        return tabIconUnSeclect;
    }

}
