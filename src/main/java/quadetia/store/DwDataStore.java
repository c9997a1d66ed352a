/*
 * Keeps the latest list of DwData entries in memory and saves the argument as JSON under "DwData".
 */
package quadetia.store;

import com.module.common.data.entity.DwData;

import quadetia.util.SpUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DwDataStore {

    public static volatile DwDataStore instance;

    public List<DwData> dwData = new ArrayList<>();

    public static DwDataStore getInstance() {
        if (instance == null) {
            synchronized (DwDataStore.class) {
                if (instance == null) {
                    instance = new DwDataStore();
                }
            }
        }
        return instance;
    }

    public void setDwData(List<DwData> dwData) {
        // A null argument leaves the in-memory list unchanged, yet its JSON is still written
        // below; clear and addAll keep the same list object, so earlier references see the new
        // contents.
        if (dwData != null) {
            this.dwData.clear();
            this.dwData.addAll(dwData);
        }
        SpUtils.encodeString("DwData", GsonUtils.toJson(dwData));
    }

}
