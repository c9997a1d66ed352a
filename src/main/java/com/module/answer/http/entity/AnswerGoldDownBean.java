/*
 * A read-only holder for one task record, exposing its day, type, status, update time and integer
 * counters through getters. It has no setters or constructor, so each field stays null or zero
 * unless it is filled reflectively, as Gson does.
 */
package com.module.answer.http.entity;

public class AnswerGoldDownBean {
    private String task_day;
    private String task_type;
    private int task_action;
    private int task_status;
    private int num;
    private int mid;
    private int lnum;
    private String update_at;

    public String getTask_day() {
        return task_day;
    }

    public String getTask_type() {
        return task_type;
    }

    public int getTask_action() {
        return task_action;
    }

    public int getTask_status() {
        return task_status;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public int getNum() {
        return num;
    }

    public int getMid() {
        return mid;
    }

    public int getLnum() {
        return lnum;
    }
}
