/*
 * Serializable reward record with public fields, with the same fields as AnswerRewardBean.
 */
package com.module.answer.http.entity;

import java.io.Serializable;

public class AnswerDoubleRewardBean implements Serializable {
    /*{
        "money": "5.00",
        "num": 2,
        "over": {
            "money": "8.00",
            "doubles": 2,
            "num": 2
        },
        "orderid": 5171165424990029,
        "dbnum": 8
    }*/
    public String money;// 答对每题金额
    public int num;// 答对总题数
    public OverBean over;
    public long orderid;// 订单 ID
    public int dbnum;// 需再度答对

    /**
     * True when money or over is null; num, orderid and dbnum are not checked, so a record with
     * num 2 but a null over counts as empty.
     */
    public boolean isEmpty() {
        return money == null || over == null;
    }

    @Override
    public String toString() {
        // Lists all five fields; over is printed through Object.toString, since OverBean defines
        // none.
        return "AnswerDoubleRewardBean{" +
                "money='" + money + '\'' +
                ", num=" + num +
                ", over=" + over +
                ", orderid=" + orderid +
                ", dbnum=" + dbnum +
                '}';
    }
}
