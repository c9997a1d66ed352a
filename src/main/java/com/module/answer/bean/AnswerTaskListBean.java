/*
 * Mutable task record with a getter and a setter for each of its nine fields. It has only the
 * implicit no-argument constructor, so a new instance holds null strings and zero ints until
 * setters or a reflection-based mapper fill it. It implements Serializable, and every field is a
 * String or an int.
 */
package com.module.answer.bean;

import java.io.Serializable;

public class AnswerTaskListBean implements Serializable {

    private String name;
    private String task_type;
    private int task_status;
    private int curnum;//当前数量
    private int lnum;
    private int trnum;
    /**
     * redmoney is an int while money is a String; the class does no conversion between them.
     */
    private int redmoney;//红包钱
    private String money;
    private int peak;


    public int getCurnum() {
        return curnum;
    }


    public int getLnum() {
        return lnum;
    }


    public String getMoney() {
        return money;
    }


    public String getName() {
        return name;
    }


    public int getPeak() {
        return peak;
    }

    public int getRedmoney() {
        return redmoney;
    }

    public int getTask_status() {
        return task_status;
    }

    public String getTask_type() {
        return task_type;
    }


    public int getTrnum() {
        return trnum;
    }

    /**
     * Setters store values exactly as given, with no range or null checks.
     */
    public void setCurnum(int curnum) {
        this.curnum = curnum;
    }

    public void setLnum(int lnum) {
        this.lnum = lnum;
    }


    public void setMoney(String money) {
        this.money = money;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setPeak(int peak) {
        this.peak = peak;
    }

    public void setRedmoney(int redmoney) {
        this.redmoney = redmoney;
    }


    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public void setTrnum(int trnum) {
        this.trnum = trnum;
    }

}
