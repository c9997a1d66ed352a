/*
 * Event with the same three public string fields as DoActionEvent, the action type, ecpm and red
 * packet count, assigned directly.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class DoDoubleEvent extends BaseEvent {//双倍

    public String actionType;
    public String ecpm;
    public String redPackNum;
    public DoDoubleEvent(String actionType,String ecpm,String redPackNum) {
        this.actionType = actionType;
        this.ecpm = ecpm;
        this.redPackNum = redPackNum;
    }
}
