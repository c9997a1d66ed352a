package com.module.common.base;

/**
 * The server's envelope: status 200 carries data; any other status is handled by the observers.
 */
public class HttpResult<T> {
    public int status;
    public String message;
    public T data;
}
