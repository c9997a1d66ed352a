package com.ad.core.listener;

/**
 * 广告回调基类
 */
public class MyBaseListener {
}
