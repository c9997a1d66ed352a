/*
 * Builds a SpannableString of the text with one foreground colour span from start to end, taking
 * the colour from a colour resource id. The static method only forwards to a shared Companion
 * instance.
 */
package quadetia.answer;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public final class ColorSpanHelper {
    public static final Companion Companion = new Companion();

    public static SpannableString createColoredSpan(String text, Context context, int start, int end, int colorRes) {
        return Companion.createColoredSpan(text, context, start, end, colorRes);
    }

    public static final class Companion {
        public Companion() {
        }

        public final SpannableString createColoredSpan(String text, Context context, int start, int end, int colorRes) {
            SpannableString spannableString = new SpannableString(text);
            // 17 = Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, 17);
            return spannableString;
        }
    }
}
