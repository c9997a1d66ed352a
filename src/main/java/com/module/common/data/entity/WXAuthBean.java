package com.module.common.data.entity;

/**
 * WeChat's answer to the auth code: the access token and the user's openid.
 */
public class WXAuthBean {
    public String access_token;
    public String openid;
}
