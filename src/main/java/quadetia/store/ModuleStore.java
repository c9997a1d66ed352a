/*
 * Holds the module switch that AdConfigCache.save writes to storage and to this field; the switch
 * is on only when it equals 1.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class ModuleStore {

    public static volatile ModuleStore instance;

    public int module;

    public static ModuleStore getInstance() {
        if (instance == null) {
            synchronized (ModuleStore.class) {
                if (instance == null) {
                    instance = new ModuleStore();
                }
            }
        }
        return instance;
    }

    public boolean isModuleEnabled() {
        // 0 is treated as not yet loaded, so a stored 0 causes a storage read on every call.
        if (module == 0) {
            module = SpUtils.decodeInt("module");
        }
        return module == 1;
    }

}
