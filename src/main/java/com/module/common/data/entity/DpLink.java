package com.module.common.data.entity;

/**
 * A wake-up link (dplink) of the config.
 */
public class DpLink {
}
