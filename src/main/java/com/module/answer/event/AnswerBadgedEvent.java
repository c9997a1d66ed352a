/*
 * An event that carries one integer badge value, which is zero unless the constructor sets it.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerBadgedEvent extends BaseEvent {
    public int badge = 0;
    public AnswerBadgedEvent(int badge){
        this.badge = badge;
    }
}
