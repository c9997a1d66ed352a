/*
 * Shows a feedback confirmation dialog with a single button labelled by the dialog_feedback_iknow
 * string. Tapping the button forwards to the listener set through setFeedBackDialogListener.
 * onCreate turns off immersive mode on the top activity, inflates the layout and blocks dismissal
 * by touching outside, then wires the button. The dialog never dismisses itself on click, so the
 * listener decides what happens next.
 */
package com.module.answer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.crazy.R;

import quadetia.answer.DisplayHelper;
import com.blankj.utilcode.util.ActivityUtils;

public class AnswerFeedBackDialog extends Dialog {

    private TextView clearBtnView;
    private FeedBackDialogListener feedBackDialogListener;

    public AnswerFeedBackDialog(@NonNull Context context) {
        super(context, R.style.AnswerCustomDialog);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayHelper.setImmersive(ActivityUtils.getTopActivity(), false);
        setContentView(R.layout.answer_dialog_feed_back_layout);
        setCanceledOnTouchOutside(false);

        // Must follow setContentView, because findViewById looks the button up in the inflated
        // layout.
        refreshView();
        initEvent();
    }

    private void initEvent() {

    }

    private void refreshView() {
        clearBtnView = findViewById(R.id.feed_back_commit_success);
        clearBtnView.setText(getContext().getString(R.string.dialog_feedback_iknow));
        clearBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the dialog stays open.
                if (null != feedBackDialogListener) {
                    feedBackDialogListener.onClick();
                }
            }
        });
    }

    /**
     * The field is read at tap time, so this can be called before or after the dialog is shown.
     */
    public void setFeedBackDialogListener(FeedBackDialogListener listener) {
        feedBackDialogListener = listener;
    }

    public interface FeedBackDialogListener {
        void onClick();
    }
}
