package com.module.common.data.entity;

/**
 * Common parent of the config data the server returns.
 */
public class BaseData {
}
