/*
 * A WebView that draws its own thin loading bar and passes page titles on. Every constructor runs
 * initWebView, which adds a white horizontal ProgressBar, 10 px tall, as a child and installs a
 * WebChromeClient. That client drives the bar from load progress and hands each received title to
 * the single registered ReceivedTitle callback, if one is set.
 */
package com.module.answer.widget;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.module.crazy.R;

public class AnswerProgressWebView
    extends WebView {
    public AnswerProgressWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public AnswerProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public AnswerProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    public AnswerProgressWebView(
        Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initWebView(context);
    }

    /**
     * progress bar.
     */
    private ProgressBar mProgressBar;

    /**
     * receivedTitle.
     */
    private ReceivedTitle receivedTitle;
    /**
     * init WebView.
     * @param context Context
     */
    private void initWebView(Context context) {
        // The horizontal style gives a determinate bar, and its default maximum of 100 matches the
        // 0 to 100 progress that the WebChromeClient reports.
        mProgressBar =
            new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);

        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);

        mProgressBar.setLayoutParams(layoutParams);

        // Anchored left and clipping horizontally, the drawable shows only the filled fraction of
        // the colour, so a progress of 40 fills the left 40% of the width.
        ClipDrawable clipDrawable =
            new ClipDrawable(
                new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_white)),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);

        mProgressBar.setProgressDrawable(clipDrawable);

        mProgressBar.setProgress(0);

        addView(mProgressBar);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));

        // A later setWebChromeClient call replaces this client, which stops both the bar updates
        // and the title forwarding.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides at 100 and reappears on the next value below 100, for example when
                // a new page starts loading.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    if (mProgressBar.getVisibility() == GONE){
                        mProgressBar.setVisibility(VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (receivedTitle!=null){
                    receivedTitle.onReceivedTitle2(view,title);
                }
            }
        });
    }

    /**
     * set receivedTitle.
     * @param receivedTitle ReceivedTitle
     */
    public void setReceivedTitle(ReceivedTitle receivedTitle) {
        // Only one callback is held; passing null detaches it, and titles are then dropped.
        if (this.receivedTitle!=null){
            this.receivedTitle = null;
        }
        this.receivedTitle = receivedTitle;
    }
/**
 * ReceivedTitle interface.
 */
    public interface ReceivedTitle{
        /**
         * Called when the page title is received.
         * @param view WebView
         * @param title String
         */
        void onReceivedTitle2(WebView view,String title);
    }
}
