package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

/**
 * Holds code and token, both private with getters, and a shumei bean reachable both directly and
 * through getShumei.
 */
public class AnswerRegisterBean {

    private String code;
    private String token;
    public ShuMeiDataBean shumei;

    public String getToken() {
        return token;
    }

    public String getCode() {
        return code;
    }

    public ShuMeiDataBean getShumei() {
        return shumei;
    }
}
