/*
 * Maps a throwable to a short Chinese log message by its type, testing the more specific classes
 * first; anything unmatched falls back to its own message.
 */
package quadetia.error;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a line for the log.
 */
public class ErrorHandler {
    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return "服务器错误：" + ((HttpException) throwable).code();
        } else if (throwable instanceof SocketTimeoutException) {
            return "请求超时";
        } else if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        } else if (throwable instanceof IOException) {
            // Tested after SocketTimeoutException, which is an IOException subtype, so timeouts
            // keep their own message.
            return "网络连接失败";
        }
        return String.valueOf(throwable.getMessage());
    }
}
