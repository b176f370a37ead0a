package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.app.LiveBusConfig;
import com.zalrotia.adcommon.bus.LiveDataBus;

/**
 * <pre>
 *     desc   : 本地保存的配置与登录状态
 * </pre>
 * Needs the application context first: init(Context) is called by the application at start.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "adcommon_config";

    /** Key of the signed-in flag. */
    public static final String KEY_LOGIN = "isLogin";

    /**
     * Held statically, so it has to be the application context; an activity kept here would
     * outlive its screen.
     */
    private static Context context;

    private SharedPreferencesUtil() {
    }

    /**
     * Keeps the application context of the given context; a later call replaces it.
     */
    public static void init(Context ctx) {
        // Keeps ctx itself when it has no application context yet.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /**
     * The application context given to init, or null before the first init.
     */
    public static Context getContext() {
        return context;
    }

    private static SharedPreferences getSp() {
        // Reads and writes before init fail loudly rather than falling back to defaults.
        if (context == null) {
            throw new IllegalStateException("SharedPreferencesUtil.init(Context) has not been called");
        }
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Integer, Boolean, Float or Long under key; null removes the key.
     */
    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = getSp().edit();
        // Removing the key makes a later getParam return its default.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Double and other types are refused, and nothing from this call is written.
            throw new IllegalArgumentException("Unsupported type: " + object.getClass().getName());
        }
        // apply writes to disk in the background, while a read right after already sees the new
        // value.
        editor.apply();
    }

    /**
     * Reads key as the type of defaultObject (String, Integer, Boolean, Float or Long) and returns
     * defaultObject when nothing is stored.
     */
    public static Object getParam(String key, Object defaultObject) {
        // The stored type must match the default's: reading an int key with a Long default throws
        // ClassCastException.
        SharedPreferences sp = getSp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default also ends here, since instanceof is false for null.
        throw new IllegalArgumentException("Unsupported default: " + defaultObject);
    }

    public static boolean isLogin() {
        // A Boolean default always yields a Boolean, so the cast fails only if the key holds
        // another type.
        return (boolean) getParam(KEY_LOGIN, false);
    }

    public static boolean isVip() {
        return (boolean) getParam(AppConfig.vip, false);
    }

    public static void setVip(boolean vip) {
        setParam(AppConfig.vip, vip);
    }

    /**
     * Tells every page observing LiveBusConfig.alipaySuccess that a payment went through.
     */
    public static void alipaySuccess() {
        // Uses postValue, so it can be called off the main thread. Only observers already
        // subscribed get it, on the main thread.
        LiveDataBus.get().with(LiveBusConfig.alipaySuccess, Boolean.class).postValue(true);
    }
}
