/*
 * Scrolls barrage messages from right to left across two horizontal tracks, with at most one
 * message per track at a time. Each constructor builds the two track containers through init.
 * addBarrage puts each new AnswerBarrageView into the first empty track and starts a delayed
 * 7-second slide. The animation's end listener then empties that track so later calls can reuse
 * it. A message that arrives while both tracks are busy is dropped, not queued.
 */
package com.module.answer.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.module.answer.http.entity.AnswerBarrage;
import com.module.linkbrush.widget.barrage.AnswerBarrageView;

import quadetia.util.ScreenUtils;
import android.animation.AnimatorListenerAdapter;

public class AnswerBarrageLayout
    extends RelativeLayout {
    public AnswerBarrageLayout(Context context) {
        super(context);
        init();
    }

    public AnswerBarrageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnswerBarrageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Creates two track containers, each full width and 35 dp tall, which differ only in top
     * margin (4 dp and 13 dp). addBarrage treats any child RelativeLayout with no children as a
     * free track.
     */
    private void init() {
        for (int i = 0; i < 2; i++) {
            RelativeLayout rl = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(getContext(), 35));
            if (i == 0) {
                layoutParams.setMargins(layoutParams.width, ScreenUtils.dp2px(getContext(), 4), 0, 0);
            } else if (i == 1) {
                layoutParams.setMargins(layoutParams.width, ScreenUtils.dp2px(getContext(), 13), 0, 0);
            }
            rl.setLayoutParams(layoutParams);
            addView(rl);
        }
    }

    /**
     * Tracks are scanned in child order, so the 4 dp track fills first. Example: three quick calls
     * put the first two messages in the two tracks and discard the third, because neither track
     * empties until its 7000 ms animation ends.
     */
    public void addBarrage(AnswerBarrage barrageData) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                return;
            }
            if (child instanceof RelativeLayout) {
                RelativeLayout relativeLayout = (RelativeLayout) child;
                if (relativeLayout.getChildCount() == 0) {
                    final AnswerBarrageView barrageView = new AnswerBarrageView(getContext());
                    barrageView.setBarrageData(barrageData);
                    // The view stays hidden during the 100 ms delay so it does not flash at its
                    // laid-out position before sliding.
                    barrageView.setVisibility(INVISIBLE);
                    relativeLayout.addView(barrageView);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Both widths are read here, after the delay, because a freshly added
                            // view has not been measured and reports 0. Example: a 1080 px layout
                            // and a 300 px message animate from 1080 to -300, entering fully off
                            // the right and leaving fully off the left.
                            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(barrageView, "translationX",
                                new float[]{getWidth(), -barrageView.getWidth()});
                            objectAnimator.setInterpolator(new LinearInterpolator());
                            objectAnimator.setDuration(7000);
                            objectAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    barrageView.setVisibility(VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (barrageView != null && barrageView.getParent() != null) {
                                        ViewGroup mWordParent = (ViewGroup) barrageView.getParent();
                                        // Clearing the whole track is what marks it empty again
                                        // for addBarrage.
                                        mWordParent.removeAllViews();
                                    }
                                }
                            });
                            objectAnimator.start();
                        }
                    }, 100);
                    break;
                }
            }
        }
    }
}
