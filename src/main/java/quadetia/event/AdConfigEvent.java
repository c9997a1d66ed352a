/*
 * Carries a video ad config and a native ad config together as one EventBus event, read through
 * its public fields.
 */
package quadetia.event;

import com.module.common.data.entity.ADConfig;

public class AdConfigEvent extends BaseEvent {
    public ADConfig videoAdConfig;
    public ADConfig nativeAdConfig;

    public AdConfigEvent(ADConfig videoAdConfig, ADConfig nativeAdConfig) {
        this.videoAdConfig = videoAdConfig;
        this.nativeAdConfig = nativeAdConfig;
    }
}
