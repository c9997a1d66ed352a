/*
 * Callback pair for an asynchronous request: onSuccess receives a BaseData result and onError
 * receives the failure.
 */
package com.module.common.net;

import com.module.common.data.entity.BaseData;

public interface AnswerDataListener {
    void onSuccess(BaseData baseData);

    void onError(Throwable throwable);
}
