/*
 * Colours part of a string by wrapping it in a SpannableString with one foreground colour span,
 * reached through the static Companion instance.
 */
package com.module.answer.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

public final   class AnswerTextColorUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
       /**
        * color is a colour resource id resolved against context; startNumber and endNumber must
        * lie inside the text with start not after end, or setSpan throws.
        */
       public final SpannableString setAsnwerTextColor(String wrongAnswer, Context context,int startNumber,int endNumber,int color){
           SpannableString spannableString = new SpannableString(wrongAnswer);
           int a=ContextCompat.getColor(context, color);
           spannableString.setSpan(new ForegroundColorSpan(a), startNumber,endNumber, 17);
          return spannableString;
       }

        private Companion() {
        }
    }
}
