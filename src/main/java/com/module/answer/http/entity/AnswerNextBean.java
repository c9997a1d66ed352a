package com.module.answer.http.entity;

/**
 * Holds a timestamp and a time; only timestamp has a getter.
 */
public class AnswerNextBean {
    private long timestamp;
    private int time;

    public long getTimestamp() {
        return timestamp;
    }
}
