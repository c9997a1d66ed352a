/*
 * A bottom-anchored share dialog with cancel, WeChat and Moments buttons. onCreate inflates the
 * layout, stretches the window across the bottom of the screen and registers the dialog itself as
 * click handler for all three buttons. onClick picks the action by view id, calls the optional
 * listener for the two share buttons, and dismisses in every case.
 */
package com.module.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.module.app.core.app.R;

/**
 * Description 自定义的分享底部弹窗
 */
public class BottomDialog extends Dialog implements View.OnClickListener{

    /**
     * May stay null; onClick checks it before each share callback, so a tap with no listener only
     * dismisses.
     */
    private OnShareClickListener onShareClickListener;

    public BottomDialog(@NonNull Context context) {
        super(context,R.style.bottomDialog);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.video_category_item_share_cancel){
            dismiss();
        }else if(view.getId()==R.id.video_category_item_share_wx) {
            if(onShareClickListener!=null){
                onShareClickListener.onWechatShare();
            }
            dismiss();
        }else if(view.getId()==R.id.video_category_item_share_moments){
            if(onShareClickListener!=null){
                onShareClickListener.onMomentsShare();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom);
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params=window.getAttributes();
        // MATCH_PARENT replaces the theme's dialog width so the sheet spans the full screen width,
        // while WRAP_CONTENT keeps its height to the layout's content.
        params.width= WindowManager.LayoutParams.MATCH_PARENT;
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


        // The buttons exist only after setContentView, so the listeners are attached here rather
        // than in the constructor.
        findViewById(R.id.video_category_item_share_cancel).setOnClickListener(this);
        findViewById(R.id.video_category_item_share_wx).setOnClickListener(this);
        findViewById(R.id.video_category_item_share_moments).setOnClickListener(this);
    }

    public interface OnShareClickListener {
        void onWechatShare();
        void onMomentsShare();
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }
}
