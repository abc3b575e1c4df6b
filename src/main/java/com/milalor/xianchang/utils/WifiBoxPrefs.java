/*
 * Static shortcuts that send every read and write to the manager preference file through
 * PreferenceStore.getManager, so callers need no store instance. Each call repeats the cache
 * lookup there. Writes use apply, so they return before the data reaches disk and report no
 * failure. The getters taking only a key fall back to 0, false or an empty string when that key is
 * absent.
 */
package com.milalor.xianchang.utils;

public class WifiBoxPrefs {

	public static final String BOX_WIFI_PREFS_NAME = "box_wifi_sp";





	public static int getInt(String key,int def){
		return PreferenceStore.getManager().getInt(key,def);
	}

	public static long getLong(String key){
	  return PreferenceStore.getManager().getLong(key);
	}

	public static String getString(String key){
      return PreferenceStore.getManager().getString(key);
	}

	/**
	 * An absent key reads as 0, the same as a stored zero, so pass a default to the two-argument
	 * form when the difference matters.
	 */
	public static int getInt(String key){ return PreferenceStore.getManager().getInt(key);}



	public static void putInt(String key,int value){
		PreferenceStore.getManager().putInt(key,value);
	}


	public static void putLong(String key,long value){
		PreferenceStore.getManager().putLong(key,value);
	}

	public static void putString(String key,String value){
		PreferenceStore.getManager().putString(key,value);
	}

	public static boolean getBoolean(String key,boolean value){
		return PreferenceStore.getManager().getBoolean(key,value);
	}

	public static boolean getBoolean(String key){
		return PreferenceStore.getManager().getBoolean(key);
	}

	public static void   putBoolean(String key,boolean value){
		PreferenceStore.getManager().putBoolean(key,value);
	}

	public static void    putFloat(String key,float value ){
		PreferenceStore.getManager().putFloat(key, value);
	}

    public static float   getFloat(String key,float value ){
     return    PreferenceStore.getManager().getFloat(key, value);
	}

	public static long getLong(String key,long value){
      return   PreferenceStore.getManager().getLong(key, value);
	}

	public static String getString(String key,String value){
       return PreferenceStore.getManager().getString(key, value);
	}
}
