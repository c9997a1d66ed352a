package com.module.answer.http.entity;

import com.module.common.data.entity.Data;

/**
 * The ad config of crazy/getconfig; its fields are those of Data.
 */
public class AnswerAdConfigBean extends Data {
}
