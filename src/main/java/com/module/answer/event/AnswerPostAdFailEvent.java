/*
 * Fieldless BaseEvent subclass whose class alone identifies the signal being posted.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerPostAdFailEvent extends BaseEvent {

}
