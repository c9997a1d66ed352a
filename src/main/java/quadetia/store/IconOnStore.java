/*
 * Writes the iconon value straight to SpUtils storage; no in-memory copy is kept and no reader is
 * offered.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class IconOnStore {

    public static volatile IconOnStore instance;

    public static IconOnStore getInstance() {
        if (instance == null) {
            synchronized (IconOnStore.class) {
                if (instance == null) {
                    instance = new IconOnStore();
                }
            }
        }
        return instance;
    }

    public void setIconOn(int value) {
        SpUtils.encodeString("iconon", value);

    }

}
