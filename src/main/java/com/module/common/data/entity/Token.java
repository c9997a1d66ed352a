package com.module.common.data.entity;

/**
 * A token of the config (bdtoken), kept by type.
 */
public class Token {
    public String type;
    public String value;
}
