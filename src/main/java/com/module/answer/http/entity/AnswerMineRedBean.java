/*
 * Reward entry with a title, money as a String, type, times, and now and max as doubles; clockin
 * has no getter.
 */
package com.module.answer.http.entity;

public class AnswerMineRedBean {

    /**
     * money : 2000
     * type : 3
     * now : 0
     * max : 2000
     * clockin : 3
     * title : 21题红包
     * times : 1
     */

    private String money;
    private int type;
    private double now;
    private double max;
    private int clockin;
    private String title;
    private int times;

    public String getTitle() {
        return title;
    }

    /**
     * With the sample values now 0 and max 2000, dividing now by max gives a progress ratio of
     * 0.0.
     */
    public double getNow() {
        return now;
    }

    public int getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    public double getMax() {
        return max;
    }

    public String getMoney() {
        return money;
    }
}
