/*
 * A marker event with no payload, so its type alone is the signal.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerRefreshGoldEggBean extends BaseEvent {
}
