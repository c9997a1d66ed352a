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
import com.module.common.net.okhttp.service.BaseService;

import quadetia.o000o0o0OoOoOOO0oo0OOo.O00o0000OO0O0o;
import quadetia.oooo0o0o0O00Oo0Oo.o0OOOoOo00ooooOO0oooO;
import quadetia.oooo0o0o0O00Oo0Oo.oo00oo0OooO0O0OOO0;

/**
 * All paths sit under api/v9 and most calls take a time string. getTask and getCashoutBarrage take
 * no arguments at all.
 */
public interface AnswerRequestServers extends BaseService {

    @oo00oo0OooO0O0OOO0("api/v9/withdraw/cashoutList")
    O00o0000OO0O0o<HttpResult<AnswerMineListBean>> getCashoutList(@o0OOOoOo00ooooOO0oooO("time") String time);

    /**
     * money is sent as a String, so callers format the amount themselves. The gold variant takes
     * the same two parameters but returns AnswerGoldMoneyCashoutBean.
     */
    @oo00oo0OooO0O0OOO0("api/v9/withdraw/usercashout")
    O00o0000OO0O0o<HttpResult<AnswerRedMoneyCashoutBean>> userCashout(@o0OOOoOo00ooooOO0oooO("money") String money, @o0OOOoOo00ooooOO0oooO("time") String time);

    //获取答题页面数据
    @oo00oo0OooO0O0OOO0("api/v9/subject/answerlist")
    O00o0000OO0O0o<HttpResult<AnswerPageDataBean>> getAnswerList(@o0OOOoOo00ooooOO0oooO("id") String id, @o0OOOoOo00ooooOO0oooO("page") Integer page, @o0OOOoOo00ooooOO0oooO("time") String time);

    //任务界面签到
    @oo00oo0OooO0O0OOO0("api/v9/task/doclockin")
    O00o0000OO0O0o<HttpResult<AnswerClockInBean>> doClockIn(@o0OOOoOo00ooooOO0oooO("time") String time, @o0OOOoOo00ooooOO0oooO("tasktype") String type);

    /**
     * Unlike the surrounding task calls, this one sends no time argument.
     */
    @oo00oo0OooO0O0OOO0("api/v9/task/gettask")
    O00o0000OO0O0o<HttpResult<AnswerTaskGetTaskBean>> getTask();

    //答题后提交
    @oo00oo0OooO0O0OOO0("api/v9/subject/answer")
    O00o0000OO0O0o<HttpResult<AnswerSubjectBean>> submitAnswer(@o0OOOoOo00ooooOO0oooO("id") String id, @o0OOOoOo00ooooOO0oooO("answer") String answer, @o0OOOoOo00ooooOO0oooO("tasktype") String tasktype, @o0OOOoOo00ooooOO0oooO("title") String title, @o0OOOoOo00ooooOO0oooO("time") String time, @o0OOOoOo00ooooOO0oooO("type") String type
    );

    /**
     * Same parameters and result type as doAction. Only the path differs, so mixing the two up
     * compiles without complaint.
     */
    @oo00oo0OooO0O0OOO0("api/v9/task/doDouble")
    O00o0000OO0O0o<HttpResult<AnswerDoActionBean>> doDouble(@o0OOOoOo00ooooOO0oooO("tasktype") String tasktype,
                                                  @o0OOOoOo00ooooOO0oooO("baonum") String baonum,
                                                  @o0OOOoOo00ooooOO0oooO("rednum") String rednum,
                                                  @o0OOOoOo00ooooOO0oooO("time") String time);

    /**
     * Mirrors submitAnswer's parameters minus type, and returns AnswerReviceBean instead of
     * AnswerSubjectBean.
     */
    @oo00oo0OooO0O0OOO0("api/v9/subject/revival")
    O00o0000OO0O0o<HttpResult<AnswerReviceBean>> revive(@o0OOOoOo00ooooOO0oooO("id") String id,
                                              @o0OOOoOo00ooooOO0oooO("answer") String answer,
                                              @o0OOOoOo00ooooOO0oooO("tasktype") String tasktype,
                                              @o0OOOoOo00ooooOO0oooO("title") String title,
                                              @o0OOOoOo00ooooOO0oooO("time") String time);


    @oo00oo0OooO0O0OOO0("api/v9/withdrawLngots/usercashout")
    O00o0000OO0O0o<HttpResult<AnswerGoldMoneyCashoutBean>> userCashoutGold(@o0OOOoOo00ooooOO0oooO("money") String money, @o0OOOoOo00ooooOO0oooO("time") String time);

    @oo00oo0OooO0O0OOO0("api/v9/task/getall")
    O00o0000OO0O0o<HttpResult<AnswerTaskAllBean>> getAllTasks(@o0OOOoOo00ooooOO0oooO("time") String time);

    @oo00oo0OooO0O0OOO0("api/v9/task/getconfig")
    O00o0000OO0O0o<HttpResult<AnswerConfigData>> getTaskConfig(@o0OOOoOo00ooooOO0oooO("time") String time);

    @oo00oo0OooO0O0OOO0("api/v9/withdraw/cashoutBarrage")
    O00o0000OO0O0o<HttpResult<AnswerBarrageBean>> getCashoutBarrage();

    @oo00oo0OooO0O0OOO0("api/v9/task/doAction")
    O00o0000OO0O0o<HttpResult<AnswerDoActionBean>> doAction(@o0OOOoOo00ooooOO0oooO("tasktype") String tasktype,
                                                  @o0OOOoOo00ooooOO0oooO("baonum") String baonum,
                                                  @o0OOOoOo00ooooOO0oooO("rednum") String rednum,
                                                  @o0OOOoOo00ooooOO0oooO("time") String time);

    /**
     * page is a String here, while getAnswerList takes an Integer page. Callers must convert
     * accordingly.
     */
    @oo00oo0OooO0O0OOO0("api/v9/withdraw/getcashoutlist")
    O00o0000OO0O0o<HttpResult<AnswerWithDrawalDetailBean>> getCashoutDetailList(@o0OOOoOo00ooooOO0oooO("page") String page, @o0OOOoOo00ooooOO0oooO("time") String time);


}
