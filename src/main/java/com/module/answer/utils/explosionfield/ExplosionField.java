package com.module.answer.utils.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A see-through layer over an activity's whole content, on which explosion effects are drawn.
 * It takes no touches, so the views below it stay usable.
 */
public class ExplosionField extends View {

    public ExplosionField(Context context) {
        super(context);
    }

    /**
     * Lays a new field over the activity's content and returns it.
     */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        content.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }
}
