/*
 * Read-only day entry with money as a String such as "0.08" and int status and day; it has the
 * same fields as AnswerSignTodayListBean.
 */
package com.module.answer.http.entity;

public class AnswerResourceBean {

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
