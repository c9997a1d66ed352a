package com.module.common.data.entity;

/**
 * WeChat's user info (sns/userinfo): the ids the login sends on.
 */
public class WXUserInfo {
    public String openid;
    public String unionid;
}
