/*
 * Empty callback interface that declares no methods for implementers.
 */
package com.module.answer.utils;

public interface WithdrawalCountDownUtil$OnCountDownCallBack {
}
