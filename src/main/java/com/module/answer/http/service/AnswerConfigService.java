/*
 * Retrofit declarations for user registration, session refresh and ad-configuration calls. Each
 * one is a POST that sends its arguments as URL query parameters and returns an RxJava Observable
 * wrapping the shared HttpResult envelope.
 */
package com.module.answer.http.service;

import com.module.answer.http.entity.AnswerAdConfigBean;
import com.module.answer.http.entity.AnswerRegisterBean;
import com.module.common.base.HttpResult;
import com.module.common.net.okhttp.service.BaseService;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Query;
import retrofit2.http.POST;

public interface AnswerConfigService extends BaseService {
    /**
     * 注册部分
     */
    @POST("api/v9/user/register")
    Observable<HttpResult<AnswerRegisterBean>> register(@Query("time") String time);

    /**
     * Returns the same AnswerRegisterBean shape as register, so one handler can parse both
     * responses.
     */
    @POST("api/v9/user/refresh")
    Observable<HttpResult<AnswerRegisterBean>> refresh(@Query("time") String time);

    /**
     * 获取广告配置(crazy答题)
     */
    @POST("api/v9/crazy/getconfig")
    Observable<HttpResult<AnswerAdConfigBean>> getCrazyConfig(@Query("time") String time, @Query("tob") String tob);

}
