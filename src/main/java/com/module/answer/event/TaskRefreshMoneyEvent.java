/*
 * A BaseEvent subclass with no state, so its type alone is the message.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * desc   :刷新余额的事件
 */
public class TaskRefreshMoneyEvent extends BaseEvent {

    public TaskRefreshMoneyEvent() {
    }
}
