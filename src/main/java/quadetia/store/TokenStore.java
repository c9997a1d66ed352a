/*
 * Keeps tokens from the fetched config in an in-memory map from type to value; nothing is written
 * to storage.
 */
package quadetia.store;

import android.util.ArrayMap;

import com.module.common.data.entity.Token;

import java.util.List;

public class TokenStore {

    public static volatile TokenStore instance;

    public ArrayMap<String, String> tokens = new ArrayMap<>();

    public static TokenStore getInstance() {
        if (instance == null) {
            synchronized (TokenStore.class) {
                if (instance == null) {
                    instance = new TokenStore();
                }
            }
        }
        return instance;
    }

    public void saveTokens(List<Token> configs) {
        // Null or empty input leaves the map unchanged; entries are merged, so types absent from a
        // later list keep their old values and a repeated type keeps the last value.
        if (configs == null || configs.size() == 0) {
            return;
        }
        for (Token config : configs) {
            tokens.put(config.type, config.value);
        }
    }
}
