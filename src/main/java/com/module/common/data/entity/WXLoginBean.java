/*
 * Login result holding a private token with a getter and a public ShuMeiDataBean.
 */
package com.module.common.data.entity;

public class WXLoginBean {

    private String token;
    public ShuMeiDataBean shumei;

    public String getToken() {
        return token;
    }

}
