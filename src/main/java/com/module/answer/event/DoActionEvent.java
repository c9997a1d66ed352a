/*
 * Event bundling three strings, the action type, ecpm and red packet count, which the constructor
 * stores as given in public fields.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class DoActionEvent extends BaseEvent {//红包action

    public String actionType;
    public String ecpm;
    public String redPackNum;
    public DoActionEvent(String actionType,String ecpm,String redPackNum) {

        this.actionType = actionType;
        this.ecpm = ecpm;
        this.redPackNum = redPackNum;
    }
}
