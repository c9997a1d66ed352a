/*
 * Floats a tip view 80 px upward while fading it out over 1500 ms, then hides it and posts an
 * AnswerRefreshTaskEvent on the default EventBus.
 */
package quadetia.answer;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.module.answer.event.AnswerRefreshTaskEvent;

import org.greenrobot.eventbus.EventBus;

public class TipFlyAnim {

    public static void flyUpAndFade(View view){
        TranslateAnimation tra = new TranslateAnimation(0, 0, 0, -80);
        tra.setDuration(1500);

        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(1500);
        // Only the fade holds its final state, so the view stays transparent after the set ends,
        // while the upward shift does not hold.
        fade.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(tra);
        set.addAnimation(fade);

        view.startAnimation(set);
        // The listener sits on the translation, and both parts last 1500 ms, so its end marks the
        // end of the whole effect.
        tra.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                EventBus.getDefault().post(new AnswerRefreshTaskEvent());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
