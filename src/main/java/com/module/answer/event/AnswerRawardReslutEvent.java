/*
 * Event pairing an action type string with an AnswerDoActionBean result; the single constructor
 * sets both public fields, and they stay writable afterwards.
 */
package com.module.answer.event;

import com.module.answer.http.entity.AnswerDoActionBean;

import quadetia.event.BaseEvent;

/**
 * 广告const，广告实体
 */
public class AnswerRawardReslutEvent extends BaseEvent {

    public AnswerDoActionBean videoDoActionBean;
    public String actionType;//广告商定类型

    public AnswerRawardReslutEvent(String actionType, AnswerDoActionBean videoDoActionBean) {
        this.actionType = actionType;
        this.videoDoActionBean = videoDoActionBean;
    }
}
