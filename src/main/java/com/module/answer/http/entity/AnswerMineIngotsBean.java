/*
 * Progress entry for one reward line: money as a String, now and max as doubles, plus status,
 * countdown, type and times. clockin is stored but has no getter.
 */
package com.module.answer.http.entity;

public class AnswerMineIngotsBean {

    /**
     * money : 15
     * status : 1
     * countdown : 0
     * title : 连对得元宝
     * type : 1
     * now : 0
     * clockin : 3
     * times : 1
     * max : 0
     */

    private String money;
    private int status;
    private int countdown;
    private String title;
    private int type;
    private double now;
    private int clockin;
    private int times;
    private double max;

    public int getStatus() {
        return status;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    /**
     * now and max are doubles, so a ratio such as now 7 over max 10 yields 0.7 with no integer
     * truncation.
     */
    public double getNow() {
        return now;
    }

    public int getType() {
        return type;
    }


    public int getCountdown() {
        return countdown;
    }

    public int getTimes() {
        return times;
    }

    public double getMax() {
        return max;
    }
}
