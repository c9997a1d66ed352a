/*
 * Read-only holder for one activity entry whose snake_case fields match payload keys. It has no
 * setters and no constructor arguments, so each field keeps its Java default (0 or null) unless it
 * is filled by reflection.
 */
package com.module.answer.http.entity;

public class AnswerActiveBean {

    /**
     * peak : 10
     * money : 2000
     * task_status : 2
     * name : 概率红包
     * curnum : 1
     * task_type : 2
     * trnum : 1
     * redmoney : 0
     * lnum : 0
     */

    private int peak;
    private int money;
    private int task_status;
    private String name;
    private int curnum;
    /**
     * Kept as a String, although the sample shows a number.
     */
    private String task_type;
    private int trnum;
    private int redmoney;
    private int lnum;

    public int getPeak() {
        return peak;
    }

    public int getMoney() {
        return money;
    }

    public int getTaskStatus() {
        return task_status;
    }

    public String getName() {
        return name;
    }

    public int getCurnum() {
        return curnum;
    }

    public String getTaskType() {
        return task_type;
    }

    public int getTrnum() {
        return trnum;
    }

    public int getRedmoney() {
        return redmoney;
    }

    public int getLnum() {
        return lnum;
    }
}
