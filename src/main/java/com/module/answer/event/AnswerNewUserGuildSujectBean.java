/*
 * Event exposing four read-only string fields: answer type, subject text, answer id and title. The
 * class itself never assigns any of them.
 */
package com.module.answer.event;

import quadetia.event.BaseEvent;

public class AnswerNewUserGuildSujectBean extends BaseEvent {
    private String answerType;
    private String subjectStr;
    private String answerId;

    public String getAnswerType() {
        return answerType;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }

    private String answerTitle;

}
