package com.module.answer.http.service;

import com.module.answer.http.entity.AnswerAdConfigBean;
import com.module.answer.http.entity.AnswerRegisterBean;
import com.module.common.base.HttpResult;
import com.module.common.net.okhttp.service.BaseService;

import quadetia.o000o0o0OoOoOOO0oo0OOo.O00o0000OO0O0o;
import quadetia.oooo0o0o0O00Oo0Oo.o0OOOoOo00ooooOO0oooO;
import quadetia.oooo0o0o0O00Oo0Oo.oo00oo0OooO0O0OOO0;

/**
 * Each call returns the shared HttpResult wrapper. register and refresh both take only a time
 * string and yield AnswerRegisterBean.
 */
public interface AnswerConfigService extends BaseService {
    /**
     * 注册部分
     */
    @oo00oo0OooO0O0OOO0("api/v9/user/register")
    O00o0000OO0O0o<HttpResult<AnswerRegisterBean>> register(@o0OOOoOo00ooooOO0oooO("time") String time);

    /**
     * Only the path differs from register, so swapping the two still compiles.
     */
    @oo00oo0OooO0O0OOO0("api/v9/user/refresh")
    O00o0000OO0O0o<HttpResult<AnswerRegisterBean>> refresh(@o0OOOoOo00ooooOO0oooO("time") String time);

    /**
     * 获取广告配置(crazy答题)
     */
    @oo00oo0OooO0O0OOO0("api/v9/crazy/getconfig")
    O00o0000OO0O0o<HttpResult<AnswerAdConfigBean>> getCrazyConfig(@o0OOOoOo00ooooOO0oooO("time") String time, @o0OOOoOo00ooooOO0oooO("tob") String tob);

}
