/*
 * Wraps one Android SharedPreferences file with typed getters and setters. The static forName
 * resolves a file name, looks it up in a shared soft-reference cache, and opens the file through
 * the application instance only when no live entry is found. Each call returns a new wrapper
 * around the shared preferences object, and getManager is the shortcut for the manager file. Reads
 * return the given default for an absent key; save methods commit synchronously and report
 * success, while put methods apply asynchronously.
 */
package com.milalor.xianchang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.milalor.xianchang.App;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {

    public static final String MANAGER_PREFS_NAME = "wifi_box_manager_spwfqlj";
    public static final String CLEAN_SMALL_PREFS_NAME = "wifi_box_clean_small_spwfqlj";
    /**
     * Keys are resolved file names; soft references let the garbage collector clear an entry under
     * memory pressure, after which forName sees a null referent and reopens the file.
     */
    public static Map<String, SoftReference<SharedPreferences>> sCache = new HashMap<String, SoftReference<SharedPreferences>>();
    public SharedPreferences prefs;

    public PreferenceStore(SharedPreferences sp) {
        this.prefs = sp;
    }

    public static PreferenceStore getManager() {
        return forName(MANAGER_PREFS_NAME);
    }

    public static PreferenceStore forName(String name) {
        SharedPreferences sp = null;
        // The name cleaner_cache is rewritten before the lookup, so both the cache key and the
        // opened file use the suffixed name, and callers passing the plain name still reach that
        // file.
        if ("cleaner_cache".equals(name)) {
            name = name + "wfqlj";
        }
        if (sCache.containsKey(name)) {
            sp = sCache.get(name).get();
        }
        // Reached when the name was never cached or its soft reference was cleared; the put
        // replaces any stale entry for that name.
        if (sp == null) {
            sp = App.Companion.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
            sCache.put(name, new SoftReference<SharedPreferences>(sp));
        }
        // The wrapper is new on every call, but wrappers for the same name share one
        // SharedPreferences object while the cache entry lives.
        return new PreferenceStore(sp);
    }

    /**
     * Each call starts a separate editor, so every save or put below writes exactly one key.
     */
    public SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }
    /**
     * The save methods use commit, which writes synchronously and returns whether the write
     * succeeded; the put methods below use apply, which returns at once and reports no failure.
     */
    public boolean saveLong(String key,long value) {
        return getEditor().putLong(key,value).commit();
    }

    public boolean saveBoolean(String key, boolean value) {
        return getEditor().putBoolean(key, value).commit();
    }
    public boolean saveString(String key,String value){
        return getEditor().putString(key,value).commit();
    }
    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }
    /**
     * An absent key reads as false, the same as a stored false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * An absent key yields an empty string rather than null.
     */
    public String getString(String key){
        return this.getString(key,"");
    }

    public String getString(String key,String def){
        return prefs.getString(key,def);
    }

    public long getLong(String key,long value){
        return prefs.getLong(key,value);
    }

    /**
     * An absent key reads as 0, indistinguishable from a stored 0.
     */
    public long getLong(String key) {
        return getLong(key, 0);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }
    public float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
    }


    /**
     * An absent key reads as 0, indistinguishable from a stored 0.
     */
    public int getInt(String key) {

        return getInt(key, 0);
    }

    public void putInt(String key, int value) {
        getEditor()
                .putInt(key, value)
                .apply();
    }

    public void putLong(String key, long value) {
        getEditor()
                .putLong(key, value)
                .apply();
    }

    public void putBoolean(String key, boolean value) {
        getEditor()
                .putBoolean(key, value)
                .apply();
    }

    public void putString(String key, String value) {
        getEditor()
                .putString(key, value)
                .apply();
    }
    public void putFloat(String key,float value){
        getEditor()
                .putFloat(key,value)
                .apply();
    }
}
