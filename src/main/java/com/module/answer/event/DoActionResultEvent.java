/*
 * Event reporting an action result. The two-argument constructor stores the AnswerDoActionBean and
 * sets isSuccess true, while the one-argument constructor leaves the bean null and isSuccess false
 * by Java defaults.
 */
package com.module.answer.event;

import com.module.answer.http.entity.AnswerDoActionBean;

import quadetia.event.BaseEvent;

public class DoActionResultEvent extends BaseEvent {//红包回调

    public AnswerDoActionBean videoDoActionBean;
    public String actionType;//广告商定类型
    public boolean isSuccess;

    public DoActionResultEvent(String actionType ,AnswerDoActionBean videoDoActionBean) {
        this.actionType = actionType;
        this.videoDoActionBean = videoDoActionBean;
        this.isSuccess = true;
    }
    public DoActionResultEvent(String actionType ) {
        this.actionType = actionType;
    }
}
