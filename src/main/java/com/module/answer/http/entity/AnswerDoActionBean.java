package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

/**
 * Fields are public with no initial values, so each section stays null until it is set.
 */
public class AnswerDoActionBean {
    /*{
        "next": { // 下次答题间隔
        },
        "yuanbao":{
                  "money": "5.00",
                  "num": 2,
                  "over": {
                    "money": "8.00",
                    "doubles": 2,
                    "num": 2
                  },
                  "orderid": 5171165424990029,
                  "dbnum": 8
        },
        "bank": { // 钱袋子
        },
        "redmoney": {
                  "money": "5.00",
                  "num": 2,
                  "over": {
                    "money": "8.00",
                    "doubles": 2,
                    "num": 2
                  },
                  "orderid": 5171165424990029,
                  "dbnum": 8
        }
    }*/
    public AnswerNextBean next; // 下次答题间隔
    /**
     * yuanbao and redmoney share the AnswerRewardBean shape; call isEmpty before reading over.
     */
    public AnswerRewardBean yuanbao; // 元宝
    /**
     * This is the top-level AnswerMoneyPotBean, not the inner class of the same name in
     * AnswerTaskGetTaskBean.
     */
    public AnswerMoneyPotBean bank; // 钱袋子
    public AnswerRewardBean redmoney; // 概率红包
    public ShuMeiDataBean shumei;

    public AnswerRewardBean getYuanbao() {
        return yuanbao;
    }

    public AnswerMoneyPotBean getBank() {
        return bank;
    }

    public AnswerRewardBean getRedmoney() {
        return redmoney;
    }
}
