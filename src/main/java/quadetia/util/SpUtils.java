package quadetia.util;

import android.content.Context;
import android.content.SharedPreferences;

import quadetia.app.AppContext;

/**
 * The app's one key-value store, over the application's SharedPreferences. Every value is kept
 * as its text, so a key written with one type can be read with another: an int written through
 * encodeString reads back through decodeInt, a Boolean through decodeBoolean. A key never written,
 * or whose text does not parse as the type asked for, reads as 0, false or "".
 */
public class SpUtils {

    private static final String STORE_NAME = "sp_store";

    private static SharedPreferences store() {
        return AppContext.get().getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writing null removes the key.
     */
    public static void encode(String key, Object value) {
        if (value == null) {
            store().edit().remove(key).apply();
        } else {
            store().edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public static void encodeString(String key, Object value) {
        encode(key, value);
    }

    public static void put(String key, Object value) {
        encode(key, value);
    }

    public static void encodeInt(String key, Integer value) {
        encode(key, value);
    }

    public static void putInt(String key, Integer value) {
        encode(key, value);
    }

    public static void putLong(String key, Long value) {
        encode(key, value);
    }

    public static void putString(String key, String value) {
        encode(key, value);
    }

    public static void encodeBoolean(String key, Boolean value) {
        encode(key, value);
    }

    public static void encodeFloat(String key, Float value) {
        encode(key, value);
    }

    public static String decodeString(String key) {
        return store().getString(key, "");
    }

    public static String decodeStringValue(String key) {
        return decodeString(key);
    }

    public static String getString(String key) {
        return decodeString(key);
    }

    public static String get(String key) {
        return decodeString(key);
    }

    public static Integer decodeInt(String key) {
        try {
            return Integer.parseInt(decodeString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Integer decodeInteger(String key) {
        return decodeInt(key);
    }

    public static int getInt(String key) {
        return decodeInt(key);
    }

    public static long decodeLong(String key) {
        try {
            return Long.parseLong(decodeString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static Long getLong(String key) {
        return decodeLong(key);
    }

    public static float decodeFloat(String key) {
        try {
            return Float.parseFloat(decodeString(key));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static Double decodeDouble(String key) {
        try {
            return Double.parseDouble(decodeString(key));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static Boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    /**
     * The default is returned only for a key never written.
     */
    public static Boolean decodeBoolean(String key, boolean defaultValue) {
        SharedPreferences store = store();
        if (!store.contains(key)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(store.getString(key, ""));
    }

    public static Boolean decodeBool(String key, boolean defaultValue) {
        return decodeBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return decodeBoolean(key);
    }
}
