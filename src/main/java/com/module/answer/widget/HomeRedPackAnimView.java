package com.module.answer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import quadetia.util.ScreenUtils;

/**
 * A full-size layer holding one reward of red money and ingots side by side in its centre. anim
 * flies both to the top counters (and on to the money pot); the listener hears onAnimEnd when the
 * flight is over, and the caller then takes the layer away.
 */
public class HomeRedPackAnimView extends FrameLayout {
    private HomeRedPackAnimListener homeRedPackAnimListener;
    private final LinearLayout pack;
    private TextView redView;
    private TextView ingotsView;

    public HomeRedPackAnimView(Context context) {
        super(context);
        // The labels fly out of the pack's box; the layer would clip the pack's drawing to it.
        setClipChildren(false);
        pack = new LinearLayout(context);
        addView(pack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Callers only ask for "type1": red is the red money count, ingots the ingots count.
     */
    public static HomeRedPackAnimView getView(Context context, String type, String red, String ingots) {
        HomeRedPackAnimView view = new HomeRedPackAnimView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.redView = label(context, "+" + red, 0xFFF4663F);
        view.ingotsView = label(context, "+" + ingots, 0xFFFFC107);
        view.pack.addView(view.redView);
        view.pack.addView(view.ingotsView);
        return view;
    }

    static TextView label(Context context, String text, int color) {
        TextView tv = new TextView(context);
        int pad = ScreenUtils.dp2px(context, 8);
        tv.setPadding(pad, pad, pad, pad);
        tv.setBackgroundColor(color);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(18);
        tv.setText(text);
        return tv;
    }

    /**
     * A flight of v, in this layer's coordinates, from (fromX, fromY) to (toX, toY). The pack sits
     * in the centre of the layer, its labels inside the pack.
     */
    private Animator move(View v, float fromX, float fromY, float toX, float toY) {
        float left = v == pack ? pack.getLeft() : pack.getLeft() + v.getLeft();
        float top = v == pack ? pack.getTop() : pack.getTop() + v.getTop();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(v, View.TRANSLATION_X, fromX - left, toX - left),
                ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, fromY - top, toY - top));
        set.setDuration(600L);
        return set;
    }

    private float x0(View v) {
        return pack.getLeft() + v.getLeft();
    }

    private float y0(View v) {
        return pack.getTop() + v.getTop();
    }

    void start(Animator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (homeRedPackAnimListener != null) {
                    homeRedPackAnimListener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    /**
     * The whole reward flies to (x, y).
     */
    public void anim(float x, float y) {
        start(move(pack, pack.getLeft(), pack.getTop(), x, y));
    }

    /**
     * The red money flies to (redX, redY) and the ingots to (ingotsX, ingotsY) at the same time.
     */
    public void anim(float redX, float redY, float ingotsX, float ingotsY) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(move(redView, x0(redView), y0(redView), redX, redY),
                move(ingotsView, x0(ingotsView), y0(ingotsView), ingotsX, ingotsY));
        start(set);
    }

    /**
     * As anim(redX, redY, ingotsX, ingotsY); then the ingots label shows text and flies on to
     * (potX, potY).
     */
    public void anim(float redX, float redY, float ingotsX, float ingotsY, float potX, float potY, final String text) {
        AnimatorSet counters = new AnimatorSet();
        counters.playTogether(move(redView, x0(redView), y0(redView), redX, redY),
                move(ingotsView, x0(ingotsView), y0(ingotsView), ingotsX, ingotsY));
        counters.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ingotsView.setText(text);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(counters, move(ingotsView, ingotsX, ingotsY, potX, potY));
        start(set);
    }

    public HomeRedPackAnimListener getHomeRedPackAnimListener() {
        return homeRedPackAnimListener;
    }

    public void setHomeRedPackAnimListener(HomeRedPackAnimListener listener) {
        this.homeRedPackAnimListener = listener;
    }

    public interface HomeRedPackAnimListener {
        void onAnimEnd();
    }
}
