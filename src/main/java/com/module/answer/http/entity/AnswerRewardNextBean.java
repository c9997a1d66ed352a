/*
 * A read-only pair of integer money and time values, filled only reflectively.
 */
package com.module.answer.http.entity;

public class AnswerRewardNextBean {
    private int money;
    private int time;

    public int getMoney() {
        return money;
    }

    public int getTime() {
        return time;
    }
}
