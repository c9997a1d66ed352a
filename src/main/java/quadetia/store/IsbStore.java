/*
 * Keeps the isb state in a field and in SpUtils storage, and sends a tracking event when a stored
 * 3 turns into 2 or a stored 2 turns into 3.
 */
package quadetia.store;

import com.module.common.app.um.event.Event;

import quadetia.util.LogUtil;
import quadetia.util.SpUtils;
import quadetia.analytics.EventTracker;
import quadetia.app.AppContext;

public class IsbStore {

    public static volatile IsbStore instance;

    public int isbState;

    public static IsbStore getInstance() {
        if (instance == null) {
            synchronized (IsbStore.class) {
                if (instance == null) {
                    instance = new IsbStore();
                }
            }
        }
        return instance;
    }

    public int getIsbState() {
        // Only a cached 1 is trusted; any other value is read again from storage on every call.
        if (isbState != 1) {
            isbState = SpUtils.decodeInt("isb");
        }
        LogUtil.log("tob：" + isbState);
        return isbState;
    }

    public void setIsbState(int isbState) {
        // A stored 0 counts as no previous state, so no event fires; otherwise stored 3 then 2
        // fires ANSWER_B_A, stored 2 then 3 fires ANSWER_A_B, and an unchanged value fires
        // nothing.
        if (SpUtils.decodeInt("isb") == 0) {
            SpUtils.encodeString("isb", isbState);
        } else {
            if (SpUtils.decodeInt("isb") == 3 && isbState == 2) {
                EventTracker.track(AppContext.get(), Event.ANSWER_B_A);
            }
            if (SpUtils.decodeInt("isb") == 2 && isbState == 3) {
                EventTracker.track(AppContext.get(), Event.ANSWER_A_B);
            }
            SpUtils.encodeString("isb", isbState);
        }
        this.isbState = isbState;
    }

    public boolean isIsbStateThree() {
        // Reads storage rather than the isbState field.
        int value = SpUtils.decodeInt("isb");
        return value == 3;
    }
}
