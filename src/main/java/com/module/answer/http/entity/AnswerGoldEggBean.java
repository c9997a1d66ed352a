/*
 * Task entry in which only money and task_status have getters; the other six fields cannot be read
 * from outside.
 */
package com.module.answer.http.entity;

public class AnswerGoldEggBean {

    /**
     * money : 25
     * task_status : 2
     * name : 连对得元宝
     * curnum : 5
     * task_type : 1
     * redmoney : 0
     * lnum : 5
     * trnum : 1
     */

    private int money;
    private int task_status;
    private String name;
    private int curnum;
    private String task_type;
    private int redmoney;
    private int lnum;
    private int trnum;

    public int getMoney() {
        return money;
    }

    public int getTaskStatus() {
        return task_status;
    }

}
