/*
 * Writes the eggswitch value straight to SpUtils storage; no in-memory copy is kept and no reader
 * is offered.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class EggSwitchStore {

    public static volatile EggSwitchStore instance;

    public static EggSwitchStore getInstance() {
        if (instance == null) {
            synchronized (EggSwitchStore.class) {
                if (instance == null) {
                    instance = new EggSwitchStore();
                }
            }
        }
        return instance;
    }

    public void setEggSwitch(int value) {
        SpUtils.encodeString("eggswitch", value);

    }

}
