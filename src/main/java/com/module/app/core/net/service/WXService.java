package com.module.app.core.net.service;

import com.module.common.data.entity.WXAuthBean;
import com.module.common.data.entity.WXUserInfo;

import quadetia.http.HttpGet;
import quadetia.http.QueryParam;
import quadetia.reactive.ResponseStream;

/**
 * Both calls are HTTP GETs that put every argument in the query string, including secret, and both
 * also send a time parameter.
 */
public interface WXService {
    @HttpGet("sns/userinfo")
    ResponseStream<WXUserInfo> fetchUserInfo(@QueryParam("access_token") String token, @QueryParam("openid") String open_id, @QueryParam("time") String time);

    @HttpGet("sns/oauth2/access_token")
    ResponseStream<WXAuthBean> fetchAccessToken(@QueryParam("appid") String appId, @QueryParam("secret") String secret, @QueryParam("code") String code, @QueryParam("grant_type") String grantType, @QueryParam("time") String time);
}
