/*
 * Mutable, Serializable state holding money amounts as doubles, counters, a schedule, and min, max
 * and peak bounds. Each constructor fills only part of it; nothing here assigns getmoney, accept
 * or withdraw, so they stay 0 unless filled by reflection.
 */
package com.module.answer.http.entity;

import java.io.Serializable;

public class AnswerSubjectBean implements Serializable {
    private double getmoney;
    private double money;
    private int accept;
    private int withdraw;
    private int schedule;
    private int rightnum;
    private int cnum;
    private int allnum;
    private int canswer;
    private int code;
    private int min;
    private int max;
    private int peak;

    public int getPeak() {
        return peak;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public double getGetmoney() {
        return getmoney;
    }

    public int getAccept() {
        return accept;
    }

    public int getCode() {
        return code;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Takes rightnum before cnum, the reverse of the AnswerConfigData constructor; all seven
     * parameters are int, so swapped arguments still compile. getmoney, money, accept, code and
     * peak stay 0.
     */
    public AnswerSubjectBean(int rightnum, int cnum, int allnum, int canswer, int schedule, int min, int max) {
        this.rightnum = rightnum;
        this.cnum = cnum;
        this.allnum = allnum;
        this.canswer = canswer;
        this.schedule = schedule;
        this.max = max;
        this.min = min;
    }

    /**
     * Sets only schedule; every counter, bound and amount stays 0 until the setters run.
     */
    public AnswerSubjectBean(int schedule) {
        this.schedule = schedule;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getSchedule() {
        return schedule;
    }

    public int getCnum() {
        return cnum;
    }

    public int getRightnum() {
        return rightnum;
    }

    public int getAllnum() {
        return allnum;
    }

    public int getCanswer() {
        return canswer;
    }

    /**
     * Setters exist for schedule, cnum, rightnum and allnum but not for canswer, min or max, which
     * only the seven-argument constructor fills.
     */
    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public void setCnum(int cnum) {
        this.cnum = cnum;
    }

    public void setRightnum(int rightnum) {
        this.rightnum = rightnum;
    }

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    public void setPeak(int peak) {
        this.peak = peak;
    }
}
