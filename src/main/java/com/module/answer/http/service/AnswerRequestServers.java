/*
 * Retrofit endpoint table for the answer module's cash-out, quiz, task, user and ad or event
 * reporting calls. Every method is a POST whose arguments travel as URL query parameters rather
 * than a request body. Each returns an RxJava Observable of the shared HttpResult envelope, so no
 * request goes out until a caller subscribes. Most calls take a caller-supplied time value. The
 * reporting and feedback endpoints declare HttpResult<Object>, so their data field stays untyped.
 */
package com.module.answer.http.service;

import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.answer.http.entity.AnswerBarrageBean;
import com.module.answer.http.entity.AnswerClockInBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerDoActionBean;
import com.module.answer.http.entity.AnswerGoldMoneyCashoutBean;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerPageDataBean;
import com.module.answer.http.entity.AnswerRedMoneyCashoutBean;
import com.module.answer.http.entity.AnswerReviceBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.base.HttpResult;
import com.module.common.data.entity.User;
import com.module.common.data.entity.WXLoginBean;
import com.module.common.net.okhttp.service.BaseService;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * Extends BaseService, so it is the type handed to the Retrofit instance that builds the concrete
 * client.
 */
public interface AnswerRequestServers extends BaseService {

    @POST("api/v9/withdraw/cashoutList")
    Observable<HttpResult<AnswerMineListBean>> getCashoutList(@Query("time") String time);

    /**
     * Money is passed as a String, so the caller decides its formatting; Retrofit leaves out a
     * query parameter whose value is null.
     */
    @POST("api/v9/withdraw/usercashout")
    Observable<HttpResult<AnswerRedMoneyCashoutBean>> userCashout(@Query("money") String money, @Query("time") String time);

    //获取答题页面数据
    @POST("api/v9/subject/answerlist")
    Observable<HttpResult<AnswerPageDataBean>> getAnswerList(@Query("id") String id, @Query("page") Integer page, @Query("time") String time);

    //任务界面签到
    @POST("api/v9/task/doclockin")
    Observable<HttpResult<AnswerClockInBean>> doClockIn(@Query("time") String time, @Query("tasktype") String type);

    /**
     * Unlike most endpoints here, this call sends no time parameter.
     */
    @POST("api/v9/task/gettask")
    Observable<HttpResult<AnswerTaskGetTaskBean>> getTask();

    //答题后提交
    @POST("api/v9/subject/answer")
    Observable<HttpResult<AnswerSubjectBean>> submitAnswer(@Query("id") String id, @Query("answer") String answer, @Query("tasktype") String tasktype, @Query("title") String title, @Query("time") String time, @Query("type") String type
    );

    /**
     * Same parameters and response type as doAction; the two differ only in their path.
     */
    @POST("api/v9/task/doDouble")
    Observable<HttpResult<AnswerDoActionBean>> doDouble(@Query("tasktype") String tasktype,
                                                  @Query("baonum") String baonum,
                                                  @Query("rednum") String rednum,
                                                  @Query("time") String time);

    /**
     * Takes the same fields as submitAnswer except type, and returns its own AnswerReviceBean
     * response.
     */
    @POST("api/v9/subject/revival")
    Observable<HttpResult<AnswerReviceBean>> revive(@Query("id") String id,
                                              @Query("answer") String answer,
                                              @Query("tasktype") String tasktype,
                                              @Query("title") String title,
                                              @Query("time") String time);


    /**
     * Mirrors userCashout but posts to the withdrawLngots path and parses into
     * AnswerGoldMoneyCashoutBean.
     */
    @POST("api/v9/withdrawLngots/usercashout")
    Observable<HttpResult<AnswerGoldMoneyCashoutBean>> userCashoutGold(@Query("money") String money, @Query("time") String time);

    @POST("api/v9/task/getall")
    Observable<HttpResult<AnswerTaskAllBean>> getAllTasks(@Query("time") String time);

    @POST("api/v9/task/getconfig")
    Observable<HttpResult<AnswerConfigData>> getTaskConfig(@Query("time") String time);

    /**
     * Takes no arguments, not even time, so the request URL has no query string.
     */
    @POST("api/v9/withdraw/cashoutBarrage")
    Observable<HttpResult<AnswerBarrageBean>> getCashoutBarrage();

    @POST("api/v9/task/doAction")
    Observable<HttpResult<AnswerDoActionBean>> doAction(@Query("tasktype") String tasktype,
                                                  @Query("baonum") String baonum,
                                                  @Query("rednum") String rednum,
                                                  @Query("time") String time);

    /**
     * Here page is a String, unlike the Integer page in getAnswerList.
     */
    @POST("api/v9/withdraw/getcashoutlist")
    Observable<HttpResult<AnswerWithDrawalDetailBean>> getCashoutDetailList(@Query("page") String page, @Query("time") String time);

    @POST("api/v9/user/info")
    Observable<HttpResult<User>> getUserInfo(@Query("time") String time);

    /**
     * All five values go in the URL query, including the access token.
     */
    @POST("api/v9/user/wxlogin")
    Observable<HttpResult<WXLoginBean>> wxLogin(@Query("openid") String openId, @Query("access_token") String accessToken, @Query("ip") String ip, @Query("unionid") String unionId, @Query("time") String time);

    /**
     * Sends no time parameter, and the app version and device model are passed as separate fields.
     */
    @POST("api/v9/user/feedback")
    Observable<HttpResult<Object>> feedback(@Query("content") String content, @Query("sysversion") String systemVersion, @Query("model") String systemModel, @Query("version") String versionName, @Query("qq") String qq);

    //广告统计上报
    @POST("api/v9/ad/quantity")
    Observable<HttpResult<Object>> reportAdQuantity(@Query("packageName") String packageName, @Query("deviceid") String deviceId, @Query("model") String model, @Query("mf") String mf, @Query("anver") String anver, @Query("quantity") String quantity);

    /**
     * Same parameter list as reportAdQuantity; only the path differs.
     */
    @POST("api/v9/ad/requestcount")
    Observable<HttpResult<Object>> reportAdRequestCount(@Query("packageName") String packageName, @Query("deviceid") String deviceId, @Query("model") String model, @Query("mf") String mf, @Query("anver") String anver, @Query("quantity") String quantity);

    @POST("api/v9/ad/upload")
    Observable<HttpResult<Object>> reportAdUpload(@Query("packageName") String packageName, @Query("model") String model, @Query("mf") String mf, @Query("anver") String anver, @Query("pos") String pos, @Query("id") String id, @Query("datatype") String datatype);

    /**
     * Every map entry becomes a query parameter; Retrofit rejects a null key or value in a
     * QueryMap with an exception.
     */
    @POST("api/v9/ad/report")
    Observable<HttpResult<Object>> uploadAdData(@QueryMap Map<String, String> map);

    /**
     * Works like uploadAdData, with free-form keys sent to the event report path.
     */
    @POST("api/v9/event/report")
    Observable<HttpResult<Object>> uploadEventData(@QueryMap Map<String, String> map);


}
