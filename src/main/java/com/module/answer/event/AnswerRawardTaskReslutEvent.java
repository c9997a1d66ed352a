/*
 * Same shape as AnswerRawardReslutEvent, a public action type and AnswerDoActionBean set by the
 * constructor, but a distinct type for instanceof checks.
 */
package com.module.answer.event;

import com.module.answer.http.entity.AnswerDoActionBean;

import quadetia.event.BaseEvent;

public class AnswerRawardTaskReslutEvent extends BaseEvent {

    public AnswerDoActionBean videoDoActionBean;
    public String actionType;//广告商定类型

    public AnswerRawardTaskReslutEvent(String actionType, AnswerDoActionBean videoDoActionBean) {
        this.actionType = actionType;
        this.videoDoActionBean = videoDoActionBean;
    }
}
