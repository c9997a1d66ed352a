package com.module.answer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.module.crazy.R;

import quadetia.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-size layer on which a handful of gold icons fly from a start point to an end point, one
 * after another. When the last one has landed the listener hears onAnimEnd; the caller then takes
 * the layer away.
 */
public class HomeClockGoldPackAnimView extends FrameLayout {
    private static final int GOLD_NUMBER = 6;
    private HomeRedPackAnimListener homeRedPackAnimListener;

    public HomeClockGoldPackAnimView(Context context) {
        super(context);
    }

    /**
     * Callers only ask for "type2", the gold icons.
     */
    public static HomeClockGoldPackAnimView getView(Context context, String type) {
        HomeClockGoldPackAnimView view = new HomeClockGoldPackAnimView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setHomeRedPackAnimListener(HomeRedPackAnimListener listener) {
        this.homeRedPackAnimListener = listener;
    }

    /**
     * Coordinates are in this layer's own space: each icon starts at (startX, startY) and ends at
     * (endX, endY).
     */
    public void anim(float endX, float endY, float startX, float startY) {
        int size = ScreenUtils.dp2px(getContext(), 24f);
        List<Animator> flights = new ArrayList<>();
        for (int i = 0; i < GOLD_NUMBER; i++) {
            ImageView gold = new ImageView(getContext());
            gold.setImageResource(R.drawable.answer_icon_clock_golds);
            addView(gold, new LayoutParams(size, size));
            AnimatorSet flight = new AnimatorSet();
            flight.playTogether(ObjectAnimator.ofFloat(gold, View.TRANSLATION_X, startX, endX),
                    ObjectAnimator.ofFloat(gold, View.TRANSLATION_Y, startY, endY));
            flight.setStartDelay(i * 80L);
            flight.setDuration(600L);
            flights.add(flight);
        }
        AnimatorSet all = new AnimatorSet();
        all.playTogether(flights);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (homeRedPackAnimListener != null) {
                    homeRedPackAnimListener.onAnimEnd();
                }
            }
        });
        all.start();
    }

    public interface HomeRedPackAnimListener {
        void onAnimEnd();
    }
}
