package com.module.common.data.entity;

/**
 * An outside-the-app (dw) entry of the config.
 */
public class DwData {
}
