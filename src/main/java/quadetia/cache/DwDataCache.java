/*
 * Keeps the latest DwData list in a singleton's public list and writes it to SpUtils storage as
 * JSON under "DwData".
 */
package quadetia.cache;

import com.module.common.data.entity.DwData;

import com.blankj.utilcode.util.GsonUtils;
import quadetia.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class DwDataCache {

    public volatile static DwDataCache instance;

    public static DwDataCache getInstance() {
        if (instance == null) {
            synchronized (DwDataCache.class) {
                if (instance == null) {
                    instance = new DwDataCache();
                }
            }
        }
        return instance;
    }

    public List<DwData> dwDataList = new ArrayList<>();

    public void saveDwData(List<DwData> dwDataList) {
        if (dwDataList != null) {
            this.dwDataList.clear();
            this.dwDataList.addAll(dwDataList);
        }
        // Runs even when the argument is null, which leaves the in-memory list unchanged but still
        // overwrites the stored value.
        SpUtils.put("DwData", GsonUtils.toJson(dwDataList));
    }


}
