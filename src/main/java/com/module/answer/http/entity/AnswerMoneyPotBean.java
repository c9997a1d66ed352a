/*
 * Serializable pot state: curmoney, curnum and a MoneyPotOverBean summary.
 */
package com.module.answer.http.entity;

import java.io.Serializable;

public class AnswerMoneyPotBean implements Serializable {
    public String curmoney;
    public int curnum;
    public MoneyPotOverBean over;

    /**
     * Counts as empty when curmoney or over is null, whatever curnum holds.
     */
    public boolean isEmpty() {
        return curmoney == null || over == null;
    }

    @Override
    public String toString() {
        // The labels read summoney and sumnum for the curmoney and curnum values.
        return "MonetPotOverBean{" +
                "summoney='" + curmoney + '\'' +
                ", sumnum=" + curnum +
                ", over='" + over + '\'' +
                '}';
    }
}
