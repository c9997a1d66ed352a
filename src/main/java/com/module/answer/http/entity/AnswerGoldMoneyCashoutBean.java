package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

/**
 * Result of an ingots withdrawal; an empty shumei task_type means it went through.
 */
public class AnswerGoldMoneyCashoutBean {
    public ShuMeiDataBean shumei;
}
