/*
 * Event carrying one int tab number, fixed at construction and readable through getTabNumber.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerTabRedNumberEvent extends BaseEvent {
    private int tabNumber;

    public AnswerTabRedNumberEvent(int tabNumber) {
        this.tabNumber = tabNumber;
    }

    public int getTabNumber() {
        return tabNumber;
    }
}
