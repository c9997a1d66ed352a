/*
 * Fieldless BaseEvent subclass; VideoLoadVideoAdDialog finishes itself whenever it receives one.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerShowAdEvent extends BaseEvent {
}
