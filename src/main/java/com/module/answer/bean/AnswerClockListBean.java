/*
 * Immutable record for one check-in day: the red-packet amount as text, two day counters, a
 * check-in status and a red-packet status.
 */
package com.module.answer.bean;

public class AnswerClockListBean {

    private String redMoney;//打卡红包
    private int clockDay;
    private int clockStatus;
    private int day;//第xx天
    private int redStatus;

    /**
     * Watch the argument order: redStatus comes before day, which differs from the field order.
     */
    public AnswerClockListBean(String redMoney, int clockDay, int clockStatus, int redStatus, int day) {
        this.redMoney = redMoney;
        this.clockDay = clockDay;
        this.clockStatus = clockStatus;
        this.redStatus = redStatus;
        this.day = day;
    }

    public int getRedStatus() {
        return redStatus;
    }

    public int getDay() {
        return day;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public int getClockDay() {
        return clockDay;
    }

    public int getClockStatus() {
        return clockStatus;
    }


}
