/*
 * Serializable totals with public fields, summoney as a String and sumnum as an int, each also
 * readable through a getter.
 */
package com.module.answer.http.entity;

import java.io.Serializable;

public class MoneyPotOverBean implements Serializable {
    /*{
        "summoney": "5.00",
        "sumnum": 2,
    }*/
    public String summoney;// 总额
    public int sumnum;// 总题数

    public String getSummoney() {
        return summoney;
    }

    public int getSumnum() {
        return sumnum;
    }
}
