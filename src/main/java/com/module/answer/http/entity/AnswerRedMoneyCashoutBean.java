package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

/**
 * Result of a red-money withdrawal; an empty shumei task_type means it went through.
 */
public class AnswerRedMoneyCashoutBean {
    public ShuMeiDataBean shumei;
}
