package quadetia.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Headers read at call time: the WeChat login token when there is one, else the tourist token.
 */
public class HttpHeaderUtil {
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String token = SpUtils.decodeString("WX_TOKEN_KEY");
        if (TextUtils.isEmpty(token)) {
            token = SpUtils.decodeString("TOURIST_TOKEN_KEY");
        }
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }
}
