package com.module.answer.http.entity;

/**
 * Holds an int money and a time string; only money can be read.
 */
public class AnswerSignSuccessBean {

    /**
     * money : 1
     */

    private int money;
    private String time;

    public int getMoney() {
        return money;
    }
}
