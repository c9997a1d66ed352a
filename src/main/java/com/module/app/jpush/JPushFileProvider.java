/*
 * Declares a FileProvider subclass and a constant naming its authority as the application id
 * followed by ".FILE_PROVIDER".
 */
package com.module.app.jpush;

import androidx.core.content.FileProvider;

import quadetia.config.AgreementUrls;

public class JPushFileProvider extends FileProvider {

    public static final String PROVIDER_NAME = AgreementUrls.applicationId + ".FILE_PROVIDER";

}
