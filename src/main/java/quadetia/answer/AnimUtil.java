/*
 * Animates views by scaling and moving them. pulse keeps a view swelling and shrinking with no
 * end, shrinkAndMove shrinks a view while moving it to a target point and signals a listener near
 * the end, and zoomIn grows a view back from a tenth of its size. Each method builds and starts
 * its own AnimatorSet, with no shared state and no handle returned.
 */
package quadetia.answer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.module.answer.lisenter.AnswerPiggyDismissAnimLisenter;

public class AnimUtil {

    /**
     * Each cycle takes 2000 ms, because the set passes its duration to both children. Scale goes
     * from 1.0 to 1.1 and back, and with INFINITE repeat the set never finishes.
     */
    public static void pulse(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 1.1f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 1.1f, 1.0f});

        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.setDuration(2000);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    public static void shrinkAndMove(View view, int startX, int startY, int endX, int endY, AnswerPiggyDismissAnimLisenter listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, 0.1f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, 0.1f});
        ValueAnimator transX = ValueAnimator.ofFloat(startX, endX);
        // The flag is a one-element array so the lambda can flip it, because a plain local boolean
        // must stay effectively final.
        final boolean[] dismissed = {false};
        transX.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // onDismiss runs once, on the first frame where x comes within 30 of endX.
            // With startX 0 and endX 500 it runs above 470. If endX lies left of startX, it runs
            // below endX + 30.
            boolean nearEnd = endX >= startX ? value > (endX - 30) : value < (endX + 30);
            // onDismiss fires before setX for that frame. When endX equals startX, the first frame
            // already counts as near the end, so it fires at once.
            if (nearEnd && !dismissed[0] && listener != null) {
                dismissed[0] = true;
                listener.onDismiss();
            }
            view.setX(value);
        });
        transX.setInterpolator(new AccelerateDecelerateInterpolator());
        ValueAnimator transY = ValueAnimator.ofFloat(startY, endY);
        transY.addUpdateListener(animation -> view.setY((float) animation.getAnimatedValue()));
        transY.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(400);
        animatorSet.playTogether(scaleX, scaleY, transX, transY);
        animatorSet.start();
    }

    /**
     * Scales from 0.1 up to 1.0 over 300 ms, the reverse of the shrinkAndMove scale, without
     * moving the view.
     */
    public static void zoomIn(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.1f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.1f, 1.0f});
        animatorSet.setDuration(300);
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }
}
