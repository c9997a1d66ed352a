/*
 * Unchecked exception that wraps a cause together with an int code; the String constructor wraps
 * the message in a new Throwable and leaves code at 0.
 */
package com.module.common.net.exception;

public class ApiException extends RuntimeException {
    private int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ApiException(String error) {
        super(new Throwable(error));
    }
}
