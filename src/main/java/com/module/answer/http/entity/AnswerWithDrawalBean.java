package com.module.answer.http.entity;

/**
 * Result of a withdrawal, held by AnswerMineViewModel; no caller reads a field of it.
 */
public class AnswerWithDrawalBean {
}
