/*
 * Empty BaseEvent subclass; receivers can tell it apart only by type.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerRefreshUserInfoEvent extends BaseEvent {
}
