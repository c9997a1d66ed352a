/*
 * Callbacks reporting a chosen money amount with its position, and check-state changes.
 */
package com.module.answer.lisenter;

public interface AnswerMineMoneyChooseListener {
    void onMoneyChosen(int pos, String money);
    void onCheckChanged(boolean isCheck);
}
