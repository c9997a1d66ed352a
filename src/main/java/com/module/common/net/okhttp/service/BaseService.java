package com.module.common.net.okhttp.service;

/**
 * Marker for the app's Retrofit service interfaces.
 */
public interface BaseService {
}
