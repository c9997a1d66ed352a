package com.module.answer.event;

import quadetia.event.BaseEvent;

//关闭积蛋
public class AnswerPiggyDismissEvent extends BaseEvent {
}
