/*
 * Keeps ad configurations in a singleton's ArrayMap keyed by each config's keyad, and mirrors them
 * to SpUtils storage as JSON. saveAdConfigs fills both the map and storage. getAdConfig reads the
 * map first and falls back to storage. findAdConfigs searches only the map. logFieldNames clears
 * the map and blanks the stored values.
 */
package quadetia.cache;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.module.common.data.entity.ADConfig;

import quadetia.config.CacheKeys;
import com.blankj.utilcode.util.GsonUtils;
import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AdConfigCache {
    public volatile static AdConfigCache instance;

    /**
     * Uses double-checked locking: the volatile field makes other threads see a fully built
     * instance, and the second check stops two threads from each creating one.
     */
    public static AdConfigCache getInstance() {
        if (instance == null) {
            synchronized (AdConfigCache.class) {
                if (instance == null) {
                    instance = new AdConfigCache();
                }
            }
        }
        return instance;
    }

    public ArrayMap<String, ADConfig> adConfigs = new ArrayMap<>();


    /**
     * Empties the in-memory map and writes an empty string under the name of every field declared
     * on CacheKeys.
     */
    public void logFieldNames() {
        adConfigs.clear();
        Class<?> clazz = CacheKeys.class;

        Field[] fields = clazz.getDeclaredFields();
        String[] fieldNames = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // Only the field names serve as keys, not the field values, so those stored entries no
            // longer hold a config's JSON.
            SpUtils.put(fields[i].getName(), "");
        }



    }

    public ArrayMap<String, ADConfig> getAdConfigs() {
        return adConfigs;
    }

    public ADConfig getAdConfig(String key) {
        ADConfig adConfig = adConfigs.get(key);
        // On a map miss the stored JSON is parsed but not put into the map, so each miss parses
        // again. A parse error is logged and null is returned.
        if (adConfig == null) {
            try {
                adConfig = GsonUtils.fromJson(SpUtils.getString(key), ADConfig.class);
            } catch (Exception e) {
                LogUtil.log(e);
            }
        } else
            LogUtil.log("获取广告配置：" + adConfig.toString());
        return adConfig;
    }

    public void saveAdConfigs(List<ADConfig> list) {
        if (list == null || list.size() == 0) {
            LogUtil.log("没有广告配置");
            return;
        }

        for (ADConfig config : list) {
            // Skips configs with an empty or null keyad. A later config with the same key replaces
            // the earlier one.
            if (TextUtils.isEmpty(config.keyad))
                continue;
            adConfigs.put(config.keyad, config);
            SpUtils.put(config.keyad, GsonUtils.toJson(config));
            LogUtil.log("获取广告配置" + "  :：" + GsonUtils.toJson(config));
        }

    }

    public List<ADConfig> findAdConfigs(String keysubstring) {
        List<ADConfig> list = new ArrayList<>();
        try {
            Set<String> set = adConfigs.keySet();
            for(String key: set){
                if(TextUtils.isEmpty(key))
                    continue;
                // Plain substring test: "banner" matches both "home_banner" and "banner2". An
                // exception is logged and the matches found so far are returned.
                if(key.indexOf(keysubstring) != -1)
                    list.add(adConfigs.get(key));
            }
        }catch (Exception e){
            LogUtil.log(e);
        }
        return list;
    }


}
