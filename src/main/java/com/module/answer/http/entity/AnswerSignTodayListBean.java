package com.module.answer.http.entity;

/**
 * Read-only day entry, field for field the same as AnswerResourceBean: a String money and int
 * status and day.
 */
public class AnswerSignTodayListBean {

    /**
     * money : 0.08
     * status : 3
     * day : 5
     */

    private String money;
    private int status;
    private int day;

    public int getStatus() {
        return status;
    }

    public int getDay() {
        return day;
    }

    public String getMoney() {
        return money;
    }
}
