package com.module.answer.event;

import quadetia.event.BaseEvent;

/**
 * 领取任务
 */
public class AnswerGetTaskEvent extends BaseEvent {

}
