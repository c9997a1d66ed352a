/*
 * Aggregate response holding the balances yuanbao, moneybao and money as Strings, level and
 * progress, a precautions text, and two lists: red of AnswerMineRedBean and lng of
 * AnswerMineIngotsBean.
 */
package com.module.answer.http.entity;

import java.util.List;

public class AnswerMineListBean {

    /**
     * yuanbao : 1131344
     * nexttime : 1583251996
     * moneybao : 2267.2
     * precautions : <p>重要！！！重要！！！重要！！！<br/>1.抽红包不需要成就值要求，不需要做连对，只要满足条件即可<br/>2./抽红包不需要成就值要求，不需要做连对，只要满足条件即可抽红包不需要成就值要求，不需要做连对，只要满足条件即可</p>
     * level : 35
     * progress : 12
     * red : [{"money":"2000","type":3,"now":0,"max":2000,"clockin":3,"title":"21题红包","times":1}]
     * lng : [{"money":"1.7","status":2,"countdown":86886997,"title":"连对得金币","type":1,"now":7,"clockin":7,"times":1,"max":10},{"money":"1.7","status":3,"countdown":86886997,"title":"连对得元宝","type":2,"now":7,"clockin":7,"times":1,"max":7}]
     */

    private String yuanbao;
    /**
     * nexttime, accumulateNum and nickname have no getters, so they can be read only by
     * reflection.
     */
    private long nexttime;
    private String moneybao;
    /**
     * The sample holds an HTML fragment with p and br tags, so showing it as plain text would
     * expose the markup.
     */
    private String precautions;
    private int level;
    private long progress;
    private int accumulateNum;
    private String nickname;
    private String avatar;
    private String id;
    private String money;
    private List<AnswerMineRedBean> red;
    private List<AnswerMineIngotsBean> lng;

    public String getMoney() {
        return money;
    }

    public int getLevel() {
        return level;
    }

    public String getPrecautions() {
        return precautions;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that modifies the list changes this
     * bean.
     */
    public List<AnswerMineIngotsBean> getLng() {
        return lng;
    }

    public String getYuanbao() {
        return yuanbao;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getProgress() {
        return progress;
    }


    public List<AnswerMineRedBean> getRed() {
        return red;
    }

    public String getMoneybao() {
        return moneybao;
    }

    public String getId() {
        return id;
    }
}
