package com.module.answer.http.entity;

/**
 * Result of a revival; the caller resubmits the answer after it.
 */
public class AnswerReviceBean {
}
