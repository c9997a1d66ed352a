/*
 * Same shape as AdClearEvent: an ad type string and its ADConfig, set once at construction.
 */
package quadetia.ad;

import com.module.common.data.entity.ADConfig;

import quadetia.event.BaseEvent;

public class AdResultEvent extends BaseEvent {
    public String type;
    public ADConfig adId;

    public AdResultEvent(String type, ADConfig adId) {
        this.type = type;
        this.adId = adId;
    }
}
