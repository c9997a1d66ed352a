/*
 * Serializable record with a public money String and num and doubles ints, each also readable by a
 * getter; it defines no toString.
 */
package com.module.answer.http.entity;

import java.io.Serializable;

public class OverBean implements Serializable {
    /*{
        "money": "8.00",
        "doubles": 2,
        "num": 2
    }*/
    public String money;// 重均额
    public int num;// 重题数
    public int doubles;// 倍率

    public int getDoubles() {
        return doubles;
    }

    public String getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }
}
