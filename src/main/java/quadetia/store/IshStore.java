/*
 * Keeps the ish state in a public field and in SpUtils storage.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class IshStore {

    public static volatile IshStore instance;

    public int  ish;

    public static IshStore getInstance() {
        if (instance == null) {
            synchronized (IshStore.class) {
                if (instance == null) {
                    instance = new IshStore();
                }
            }
        }
        return instance;
    }

    public int loadIsh() {
            // Always reloads from storage, overwriting the field.
            ish = SpUtils.decodeInt("ish");
        return ish;
    }

    public void setIsh(int state) {
        this.ish = state;
        SpUtils.encodeString("ish", state);
    }

    public boolean isIshOne() {
        // Reads storage rather than the field, so direct writes to the field do not change this
        // answer.
        int value = SpUtils.decodeInt("ish");
        return value == 1;
    }
}
