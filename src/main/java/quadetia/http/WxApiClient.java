package quadetia.http;

import com.module.app.core.net.service.WXService;

import java.util.ArrayList;

import quadetia.api.UrlConfig;
import quadetia.retrofit.RetrofitClient;

/**
 * WeChat's own API, at the address UrlConfig.getWxBaseUrl() names; it takes no app headers.
 */
public class WxApiClient {
    public static WXService getInstance() {
        return RetrofitClient.Companion.getInstance().create(UrlConfig.getWxBaseUrl(), WXService.class, new ArrayList<>());
    }
}
