/*
 * Holds ad configurations in an in-memory map keyed by their keyad string and also saves each one
 * as JSON in SpUtils storage under that same key, so getAdConfig can fall back to the stored copy
 * when the map has no entry, as in a fresh process. save takes a fetched Data object, stores both
 * of its ad lists, then hands every other field to its own singleton store. The map is shared
 * through the singleton and getAdConfigs, and none of these methods lock around it.
 */
package quadetia.store;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.Data;

import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import com.blankj.utilcode.util.GsonUtils;
import quadetia.config.CacheKeys;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AdConfigCache {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * object visible to threads that skip the lock.
     */
    public static volatile AdConfigCache instance;

    /**
     * Keyed by ADConfig.keyad, so a later config with the same key replaces the earlier one.
     */
    public ArrayMap<String, ADConfig> adConfigs = new ArrayMap<>();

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

    public ArrayMap<String, ADConfig> getAdConfigs() {
        return adConfigs;
    }

    public List<ADConfig> searchAdConfigs(String key) {
        List<ADConfig> configs = new ArrayList<>();
        try {
            for (String adKey : adConfigs.keySet()) {
                // Substring match: key "splash" matches stored keys "splash" and "home_splash",
                // and empty keys are skipped; a null key makes indexOf throw on the first
                // non-empty key, so the catch logs it and an empty list is returned.
                if (!TextUtils.isEmpty(adKey) && adKey.indexOf(key) != -1) {
                    configs.add(adConfigs.get(adKey));
                }
            }
        } catch (Exception e) {
            LogUtil.log(e);
        }
        return configs;
    }

    public void clearCache() {
        // Only the map is emptied here; JSON saved under keyad keys stays in storage unless that
        // key is also a field name of CacheKeys, so getAdConfig can still load it.
        adConfigs.clear();
        // Blank out the stored value for every key declared as a field of CacheKeys
        Field[] fields = CacheKeys.class.getDeclaredFields();
        String[] names = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            // The field's name, not its value, is used as the storage key.
            SpUtils.encodeString(fields[i].getName(), "");
        }
    }

    public void saveAdConfigs(List<ADConfig> configs) {
        // Null or empty input returns early, so existing entries in the map and in storage stay as
        // they were.
        if (configs == null || configs.size() == 0) {
            LogUtil.log("没有广告配置");
            return;
        }
        for (ADConfig config : configs) {
            // Skipped because both the map and storage are keyed by keyad.
            if (TextUtils.isEmpty(config.keyad)) {
                continue;
            }
            adConfigs.put(config.keyad, config);
            SpUtils.encodeString(config.keyad, GsonUtils.toJson(config));
            LogUtil.log("获取广告配置  :：" + GsonUtils.toJson(config));
        }
    }

    /**
     * Keeps the ad configs of a fetched config and hands each switch to its store.
     */
    public void save(Data data) {
        saveAdConfigs(data.ad);
        // ad and adc share one map, so an adc entry with the same keyad as an ad entry overwrites
        // it.
        saveAdConfigs(data.adc);
        SpUtils.encodeString("module", data.module);
        // Setting the field directly lets isModuleEnabled return the new value without a storage
        // read, unless the value is 0.
        ModuleStore.getInstance().module = data.module;
        MyUpActStore.getInstance().setMyUpAct(data.myupact);
        IconOnStore.getInstance().setIconOn(data.iconon);
        EggSwitchStore.getInstance().setEggSwitch(data.eggswitch);
        TokenStore.getInstance().saveTokens(data.bdtoken);
        TrackingStore.getInstance().setTrackings(data.reyun);
        DwDataStore.getInstance().setDwData(data.dw);
        TobStore.getInstance().setTob(data.tob);
        IshStore.getInstance().setIsh(data.ish);
        IsbStore.getInstance().setIsbState(data.isb);
        UserStatusStore.getInstance().setUserStatus(data.userstatus);
        OptionsStore.getInstance().setOptions(data.options);
    }

    /**
     * Tries the map first, then parses the JSON stored under the key; the result is null if the
     * map misses and parsing fails.
     */
    public ADConfig getAdConfig(String key) {
        ADConfig config = adConfigs.get(key);
        if (config == null) {
            try {
                config = GsonUtils.fromJson(SpUtils.getString(key), ADConfig.class);
            } catch (Exception e) {
                LogUtil.log(e);
            }
        } else {
            LogUtil.log("获取广告配置：" + config.toString());
        }
        return config;
    }
}
