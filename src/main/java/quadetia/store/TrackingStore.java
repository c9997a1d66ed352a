/*
 * Keeps one shared rule list behind a double-checked singleton. setTrackings refills that list in
 * place, so a list obtained earlier from getTrackings reflects later updates.
 */
package quadetia.store;

import com.module.common.data.entity.Tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracking rules (reyun) of the last ad config, in memory.
 */
public class TrackingStore {

    public static volatile TrackingStore instance;

    public List<Tracking> trackings = new ArrayList<>();

    public static TrackingStore getInstance() {
        if (instance == null) {
            synchronized (TrackingStore.class) {
                if (instance == null) {
                    instance = new TrackingStore();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Tracking> getTrackings() {
        return trackings;
    }

    public void setTrackings(List<Tracking> trackings) {
        // Null keeps the current rules, while an empty list clears them.
        if (trackings != null) {
            this.trackings.clear();
            this.trackings.addAll(trackings);
        }
    }
}
