/*
 * Event wrapping one ShuMeiDataBean, fixed at construction and read back through getData, with no
 * other state.
 */
package com.module.answer.event;

import com.module.common.data.entity.ShuMeiDataBean;

import quadetia.event.BaseEvent;

public class AnswerPostBkEvent extends BaseEvent {
    private ShuMeiDataBean data;

    public AnswerPostBkEvent(ShuMeiDataBean data) {
        this.data = data;
    }

    public ShuMeiDataBean getData() {
        return data;
    }
}
