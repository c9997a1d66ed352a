package com.module.answer.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A full-size layer holding one reward, red money ("type1") or ingots ("type2"), in its centre.
 * anim flies it to a counter (and on to the money pot); the listener hears onAnimEnd when the
 * flight is over, and the caller then takes the layer away.
 */
public class HomeRedPackAnimView2 extends FrameLayout {
    private HomeRedPackAnimListener homeRedPackAnimListener;
    private TextView pack;

    public HomeRedPackAnimView2(Context context) {
        super(context);
    }

    public static HomeRedPackAnimView2 getView(Context context, String type, String num) {
        HomeRedPackAnimView2 view = new HomeRedPackAnimView2(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.pack = HomeRedPackAnimView.label(context, "+" + num, "type2".equals(type) ? 0xFFFFC107 : 0xFFF4663F);
        view.addView(view.pack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    private Animator move(float fromX, float fromY, float toX, float toY) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(pack, View.TRANSLATION_X, fromX - pack.getLeft(), toX - pack.getLeft()),
                ObjectAnimator.ofFloat(pack, View.TRANSLATION_Y, fromY - pack.getTop(), toY - pack.getTop()));
        set.setDuration(600L);
        return set;
    }

    private void start(Animator animator) {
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
     * The reward flies to (x, y).
     */
    public void anim(float x, float y) {
        start(move(pack.getLeft(), pack.getTop(), x, y));
    }

    /**
     * The reward flies to where target stands.
     */
    public void anim(View target) {
        anim(target.getX(), target.getY());
    }

    /**
     * The reward flies to (x, y), then on to (potX, potY).
     */
    public void anim(float x, float y, float potX, float potY) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(move(pack.getLeft(), pack.getTop(), x, y), move(x, y, potX, potY));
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
