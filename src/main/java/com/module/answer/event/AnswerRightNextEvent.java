/*
 * Fieldless BaseEvent subclass whose class alone identifies the signal being posted.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerRightNextEvent extends BaseEvent {
}
