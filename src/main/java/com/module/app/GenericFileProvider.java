/*
 * A FileProvider with no overrides, exposing a name built from the application ID plus
 * ".FILE_PROVIDER".
 */
package com.module.app;

import androidx.core.content.FileProvider;

import quadetia.config.AgreementUrls;

public class GenericFileProvider extends FileProvider {
    public static final String PROVIDER_NAME = AgreementUrls.APPLICATION_ID + ".FILE_PROVIDER";
}
