/*
 * An empty generic interface; it declares no members for its type T.
 */
package com.module.app.core.app;

public interface OnAsyncListener<T> {

}
