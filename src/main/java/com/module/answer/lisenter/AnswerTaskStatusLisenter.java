/*
 * The callback takes no arguments, so implementers learn nothing about which task changed.
 */
package com.module.answer.lisenter;

/**
 * 任务状态变化
 */
public interface AnswerTaskStatusLisenter {
    void onTaskStatusChanged();
}
