/*
 * Empty BaseEvent subclass; it carries no data, only its type.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerAnswerListErrorEvent extends BaseEvent {
}
