/*
 * Retrofit interface for two OAuth2-style endpoints, returning RxJava Observables. Each call also
 * sends a time query value. Retrofit resolves each path against its base URL, and a request is
 * made only when the Observable is subscribed.
 */
package com.module.app.core.net.service;

import com.module.common.data.entity.WXAuthBean;
import com.module.common.data.entity.WXUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

public interface WXService {
    @GET("sns/userinfo")
    Observable<WXUserInfo> fetchUserInfo(@Query("access_token") String token, @Query("openid") String open_id, @Query("time") String time);

    /**
     * Trades an authorization code, app id and secret for an access token; grantType is passed
     * through as given.
     */
    @GET("sns/oauth2/access_token")
    Observable<WXAuthBean> fetchAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType, @Query("time") String time);
}
