/*
 * Immutable wrapper around a single string that is set in the constructor.
 */
package com.module.answer.bean;

public class AnswerGeniusBean {

    private String data;

    public AnswerGeniusBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
