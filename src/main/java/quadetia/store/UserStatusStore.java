/*
 * Stores the user status in SpUtils storage and reports whether the stored value equals 1.
 */
package quadetia.store;

import quadetia.util.SpUtils;

public class UserStatusStore {

    public static volatile UserStatusStore instance;

    public static UserStatusStore getInstance() {
        if (instance == null) {
            synchronized (UserStatusStore.class) {
                if (instance == null) {
                    instance = new UserStatusStore();
                }
            }
        }
        return instance;
    }

    public void setUserStatus(int value) {
        SpUtils.encodeString("userStatus", value);
    }

    public boolean isUserStatusOne() {
        // Reads storage on every call, as no field holds the value.
        int value = SpUtils.decodeInt("userStatus");
        return value == 1;
    }
}
