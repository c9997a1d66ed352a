/*
 * Mutable holder for clock-in info whose three values are all Strings, even the numeric ones.
 */
package com.module.answer.http.entity;

public class AnswerClockInInfoBean {
    /**
     * gold_num : 80
     * answer_num : 7
     * day : 3
     */

    //金币数
    private String gold_num;
    //最大答题数
    private String answer_num;
    //打卡第几天
    private String day;

    public String getGoldNum() {
        return gold_num;
    }

    public String getAnswerNum() {
        return answer_num;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Setters keep the snake_case field names while getters use camelCase, so setAnswer_num pairs
     * with getAnswerNum.
     */
    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public void setGold_num(String gold_num) {
        this.gold_num = gold_num;
    }
}
