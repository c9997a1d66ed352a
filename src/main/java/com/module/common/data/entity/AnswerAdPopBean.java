/*
 * Pairs a level with a number, both public ints that default to zero.
 */
package com.module.common.data.entity;

public class AnswerAdPopBean {
    public int level;
    public int number;
}
