/*
 * Describes an ad slot as a primary ad (type, zone ID, app ID) and a backup ad, plus a key and a
 * name. toAD builds the fallback form by swapping the primary and backup fields. equals and
 * hashCode both read all eight string fields through one array, so two configs match only when
 * every field is equal, nulls included.
 */
package com.module.common.data.entity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 广告配置数据
 */
public class ADConfig implements Serializable {
    /**
     * Leaves every field null; toAD uses it and then fills each field itself.
     */
    public ADConfig() {

    }

    public String keyad;
    public String name;
    public String ab_type; // 广告类型
    public String zoneid; // 广告ID
    public String app_id;
    public String bak_ab_type ; //备用广告类型
    public String bak_zoneid; // 备用广告ID
    public String bak_app_id;

    /**
     * Sets every field except keyad, which stays null; note that appId comes before zoneId in the
     * argument order.
     */
    public ADConfig(String name, String abType, String appId, String zoneId,String bak_ab_type,String bak_appid,String bak_zoneid) {
        this.name = name;
        this.ab_type = abType;
        this.app_id = appId;
        this.zoneid = zoneId;
        this.bak_ab_type = bak_ab_type;
        this.bak_app_id = bak_appid;
        this.bak_zoneid = bak_zoneid;
    }

    public ADConfig(String keyad, String name, String abType, String appId, String zoneId,String bak_ab_type,String bak_appid,String bak_zoneid) {
        this.keyad = keyad;
        this.name = name;
        this.ab_type = abType;
        this.app_id = appId;
        this.zoneid = zoneId;
        this.bak_ab_type = bak_ab_type;
        this.bak_app_id = bak_appid;
        this.bak_zoneid = bak_zoneid;
    }

    /**
     * 生成主用与备用广告互换后的新配置
     */
    public static ADConfig toAD(ADConfig ADC) {
        // Example: ab_type "a" with bak_ab_type "b" gives a copy with ab_type "b" and bak_ab_type
        // "a", while keyad and name are copied unchanged; calling toAD twice gives back the
        // original values.
        ADConfig ad = new ADConfig();
        ad.keyad = ADC.keyad;
        ad.name = ADC.name;
        ad.ab_type = ADC.bak_ab_type;
        ad.zoneid = ADC.bak_zoneid;
        ad.app_id = ADC.bak_app_id;
        ad.bak_ab_type = ADC.ab_type;
        ad.bak_zoneid = ADC.zoneid;
        ad.bak_app_id  = ADC.app_id;
        return ad;
    }

    /**
     * Two configs with the same values are one slot, so AdCacheManager finds an ad by any copy.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ADConfig && Arrays.equals(values(), ((ADConfig) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    /**
     * Sharing this one array keeps equals and hashCode consistent; Arrays.equals treats two nulls
     * in the same position as equal, and Arrays.hashCode accepts null entries.
     */
    private String[] values() {
        return new String[]{keyad, name, ab_type, zoneid, app_id, bak_ab_type, bak_zoneid, bak_app_id};
    }

    @Override
    public String toString() {
        return "ADConfig{" +
                "keyad='" + keyad + '\'' +
                ", name='" + name + '\'' +
                ", ab_type='" + ab_type + '\'' +
                ", app_id='" + app_id + '\'' +
                ", zoneid='" + zoneid + '\'' +
                ", bak_ab_type='" + bak_ab_type + '\'' +
                ", bak_app_id='" + bak_app_id + '\'' +
                ", bak_zoneid='" + bak_zoneid + '\'' +
                '}';
    }
}
