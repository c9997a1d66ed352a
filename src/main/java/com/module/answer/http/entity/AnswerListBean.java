/*
 * Question record filled by its six-argument constructor or by reflection; getters exist only for
 * those six values.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerListBean {

    /**
     * id : 1
     * title : 正常为什么会犯罪
     * answer : ["因为为疾病所困扰，医学上称之为心理活动失衡","因为心理有问题，没有儿童时期养成的独立向外奋斗的意志，同时又没有儿时种植在心中的道德规范。","基因遗传","因为他生长的环境"]
     * type : 1:普通;2:回答后不可翻页; 3:不可退回到错误的题目; 4:不可退回;
     * secret :
     * sortno : 0
     * category_id : 1
     * status : 1
     */

    private int id;
    private String title;
    private List<String> answer;
    private String sort;
    private String create_at;
    private String update_at;
    private String type;
    private String secret;
    private double money;
    private int isshow;

    /**
     * Stores the answer list by reference, so later changes to the caller's list show through
     * getAnswer. Nothing in the class sets sort, create_at, update_at, money or isshow, so they
     * stay at their defaults.
     */
    public AnswerListBean(int id, String answerId, String title, List<String> answer, String type, String secret) {
        this.id = id;
        this.title = title;
        this.answer = answer;
        this.type = type;
        this.answerId = answerId;
        this.secret = secret;
    }

    /**
     * Declared after the constructor, which is legal because field position does not affect
     * assignment inside a constructor.
     */
    private String answerId;

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }

    public String getType() {
        return type;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public String getAnswerId() {
        return answerId;
    }
}
