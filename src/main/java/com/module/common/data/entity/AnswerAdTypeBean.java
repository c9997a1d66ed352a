/*
 * Ad-type entry with level, preloading and fivnumber ints; only type has a getter.
 */
package com.module.common.data.entity;

public class AnswerAdTypeBean {

    public int type;

    public int getType() {
        return type;
    }

    public int level;
    public int preloading;
    public int fivnumber;
}
