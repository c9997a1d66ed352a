/*
 * Hands a loaded native express ad to subscribers through its public ad field.
 */
package quadetia.event;

import com.ad.core.LoadNativeExpressAd2;

public class NativeAdLoadedEvent extends BaseEvent {
    public LoadNativeExpressAd2 ad;

    public NativeAdLoadedEvent(LoadNativeExpressAd2 ad) {
        this.ad = ad;
    }
}
