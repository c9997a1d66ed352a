/*
 * One answer option for a riddle question. It holds the option text and the question's title, id,
 * type and secret, plus an int status.
 */
package com.module.answer.bean;

// 答谜题目选项bean
public class AnswerChooseSujectBean {

    /**
     * status is the only field with a setter, so it is the only value that can change after
     * construction.
     */
    private int status;

    private String answerType;
    private String answerId;
    private String secret;
    private String subjectStr;   //选项文字
    private String answerTitle;

    public int getStatus() {
        return status;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSecret() {
        return secret;
    }

    public String getAnswerId() {
        return answerId;
    }

    /**
     * The arguments come in a different order from the fields: option text first, then status, id,
     * title, type and secret.
     */
    public AnswerChooseSujectBean(String subjectStr, int status, String answerId, String answerTitle, String answerType, String secret) {
        this.subjectStr = subjectStr;
        this.status = status;
        this.answerId = answerId;
        this.answerTitle = answerTitle;
        this.answerType = answerType;
        this.secret = secret;
    }

    public String getSubjectStr() {
        return subjectStr;
    }

    public String getAnswerTitle() {
        return answerTitle;
    }
}
