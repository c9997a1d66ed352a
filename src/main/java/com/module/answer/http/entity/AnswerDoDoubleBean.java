/*
 * Public-field holder grouping an AnswerDoubleRewardBean, an AnswerRewardBean and a
 * ShuMeiDataBean.
 */
package com.module.answer.http.entity;

import com.module.common.data.entity.ShuMeiDataBean;

public class AnswerDoDoubleBean {
    public AnswerDoubleRewardBean yuanbao; // 元宝
    public AnswerRewardBean redmoney; // 概率红包
    public ShuMeiDataBean shumei;
}
