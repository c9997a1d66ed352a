/*
 * Callback for getConfig: onSuccess receives a Data object and onError receives the failure.
 */
package com.module.common.net;

import com.module.common.data.entity.Data;

public interface GetConfigListener {

    void onSuccess(Data data);

    void onError(Throwable throwable);
}
