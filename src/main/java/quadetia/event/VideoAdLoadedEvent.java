/*
 * Delivers a loaded video ad to subscribers through its public ad field.
 */
package quadetia.event;

import com.ad.core.LoadVideoAd;

public class VideoAdLoadedEvent extends BaseEvent {
    public LoadVideoAd ad;

    public VideoAdLoadedEvent(LoadVideoAd ad) {
        this.ad = ad;
    }
}
