/*
 * Single argument-free callback, onDismiss, telling a listener a dismissal happened.
 */
package com.module.answer.lisenter;

public interface AnswerPiggyDismissAnimLisenter {
    void onDismiss();
}
