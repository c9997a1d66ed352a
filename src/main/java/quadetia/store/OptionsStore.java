/*
 * Stores the options value in SpUtils storage and reports whether the stored value equals 1.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class OptionsStore {

    public static volatile OptionsStore instance;

    public static OptionsStore getInstance() {
        if (instance == null) {
            synchronized (OptionsStore.class) {
                if (instance == null) {
                    instance = new OptionsStore();
                }
            }
        }
        return instance;
    }

    public void setOptions(int value) {
        SpUtils.encodeString("options", value);

    }

    public boolean isOptionsOne() {
        // Reads storage on every call, as no field holds the value.
        int value = SpUtils.decodeInt("options");
        return value == 1;
    }
}
