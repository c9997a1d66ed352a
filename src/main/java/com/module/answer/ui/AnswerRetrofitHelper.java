/*
 * Builds Retrofit service proxies for the config API and the request API against UrlConfig's base
 * URL. Each call builds a new interceptor list with a HeaderInterceptor made from
 * HttpHeaderUtil.getHeaders() at that moment, so the headers are read again on every call rather
 * than fixed once. The two getters follow the same steps and differ only in the service interface
 * they create.
 */
package com.module.answer.ui;

import com.module.answer.http.service.AnswerConfigService;
import com.module.answer.http.service.AnswerRequestServers;

import quadetia.interceptor.HeaderInterceptor;
import quadetia.retrofit.RetrofitClient;
import quadetia.util.HttpHeaderUtil;
import quadetia.api.UrlConfig;

import java.util.ArrayList;
import java.util.List;

public class AnswerRetrofitHelper {
    public static AnswerConfigService getAnswerConfigService() {
        List interceptorList = new ArrayList<>();
        interceptorList.add(new HeaderInterceptor(HttpHeaderUtil.getHeaders()));
        return RetrofitClient.Companion.getInstance().create(UrlConfig.getBaseUrl(),
                AnswerConfigService.class, interceptorList);
    }

    public static AnswerRequestServers getAnswerRetrofitService() {
        List interceptorList = new ArrayList<>();
        interceptorList.add(new HeaderInterceptor(HttpHeaderUtil.getHeaders()));
        return RetrofitClient.Companion.getInstance().create(UrlConfig.getBaseUrl(),
                AnswerRequestServers.class, interceptorList);
    }
}
