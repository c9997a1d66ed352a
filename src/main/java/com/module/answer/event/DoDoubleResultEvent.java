/*
 * Event holding an action type and an AnswerDoActionBean in public fields. Its only constructor
 * sets isSuccess true, whereas DoActionResultEvent also has one that leaves it false.
 */
package com.module.answer.event;

import com.module.answer.http.entity.AnswerDoActionBean;

import quadetia.event.BaseEvent;

public class DoDoubleResultEvent extends BaseEvent {//双倍

    public AnswerDoActionBean videoDoDoubleBean;

    public String actionType;//广告商定类型
    public boolean isSuccess;

    public DoDoubleResultEvent(String actionType ,AnswerDoActionBean videoDoDoubleBean) {
        this.actionType = actionType;

        this.videoDoDoubleBean = videoDoDoubleBean;
        isSuccess = true;
    }
}
