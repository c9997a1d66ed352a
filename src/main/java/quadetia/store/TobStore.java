/*
 * Records the tob switch in SpUtils storage, but only when it equals 1.
 */
package quadetia.store;

import quadetia.util.LogUtil;
import quadetia.util.SpUtils;

public class TobStore {

    public static volatile TobStore instance;

    public static TobStore getInstance() {
        if (instance == null) {
            synchronized (TobStore.class) {
                if (instance == null) {
                    instance = new TobStore();
                }
            }
        }
        return instance;
    }

    public void setTob(int tob) {
        LogUtil.log("tob：" + tob);
        // Any other value returns after logging, so once 1 is stored a later 0 does not replace
        // it.
        if (tob != 1) {
            return;
        }
        SpUtils.encodeString("tob", tob);
    }


}
