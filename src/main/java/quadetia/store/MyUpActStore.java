/*
 * Writes the myupact value straight to SpUtils storage; no in-memory copy is kept and no reader is
 * offered.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class MyUpActStore {

    public static volatile MyUpActStore instance;

    public static MyUpActStore getInstance() {
        if (instance == null) {
            synchronized (MyUpActStore.class) {
                if (instance == null) {
                    instance = new MyUpActStore();
                }
            }
        }
        return instance;
    }

    public void setMyUpAct(int value) {
        SpUtils.encodeString("myupact", value);

    }
}
