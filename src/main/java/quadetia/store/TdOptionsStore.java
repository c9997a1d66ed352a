/*
 * Writes the value under "Tdoptions", a key separate from OptionsStore's "options", and offers no
 * reader.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class TdOptionsStore {

    public static volatile TdOptionsStore instance;

    public static TdOptionsStore getInstance() {
        if (instance == null) {
            synchronized (TdOptionsStore.class) {
                if (instance == null) {
                    instance = new TdOptionsStore();
                }
            }
        }
        return instance;
    }

    public void setTdOptions(int value) {
        SpUtils.encodeString("Tdoptions", value);

    }

}
