/*
 * Singleton whose one method writes an integer to SpUtils storage under "Tdoptions"; nothing here
 * reads it back.
 */
package quadetia.cache;

import quadetia.util.SpUtils;

public class TdOptionsManager {

    public volatile static TdOptionsManager instance;

    public static TdOptionsManager getInstance() {
        if (instance == null) {
            synchronized (TdOptionsManager.class) {
                if (instance == null) {
                    instance = new TdOptionsManager();
                }
            }
        }
        return instance;
    }

    public void saveTdOptions(int tdOptions) {
        SpUtils.put("Tdoptions", tdOptions);
    }
}
