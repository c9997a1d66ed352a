package quadetia.source;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.module.common.data.entity.ADConfig;

import java.util.ArrayList;
import java.util.List;

import quadetia.app.AppContext;

/**
 * The ad configs the app ships, for a start whose config request failed: the manifest's
 * application meta-data, one entry per ad key ("is_open", ...) with the value
 * "ab_type,app_id,zoneid". No such entry means no ad.
 */
public class AdConfigSource {

    public static List<ADConfig> getAdConfigs() throws PackageManager.NameNotFoundException {
        ApplicationInfo info = AppContext.get().getPackageManager()
                .getApplicationInfo(AppContext.get().getPackageName(), PackageManager.GET_META_DATA);
        List<ADConfig> configs = new ArrayList<>();
        Bundle meta = info.metaData;
        if (meta == null) {
            return configs;
        }
        for (String key : meta.keySet()) {
            String[] parts = String.valueOf(meta.get(key)).split(",");
            if (key.startsWith("is_") && parts.length == 3) {
                configs.add(new ADConfig(key, key, parts[0], parts[1], parts[2], null, null, null));
            }
        }
        return configs;
    }
}
