/*
 * Lists analytics event codes, each with a readable description and optional parameter key names.
 * value() returns the code to report, and buildParamMap pairs the values a caller supplies with
 * the stored key names.
 */
package com.milalor.xianchang.utils;

import java.util.HashMap;

/**
 * Desc:友盟埋点enum
 */

public enum UMPoint {

    /**
     * code利于埋点数据的管理 格式：DJ_Event_{EVENT}_{PARAM1}_{PARAM2}_{PARAM3}_{PARAM4}
     */
    click_ADExposure("DJ_Event_ADExposure", "广告曝光"),
    click_ADClick("DJ_Event_ADClick", "广告点击"),
    click_ADSuc("DJ_Event_ADSuc", "广告请求"),
    click_BtnClick("DJ_Event_BtnClick", "按钮点击");

    private String code;
    private String desc;
    /**
     * The key fields are set only by the longer constructors; every constant declared here uses
     * the two-argument one, so they stay null.
     */
    private String paramKey1;
    private String paramKey2;
    private String paramKey3;
    private String paramKey4;
    /**
     * Holds the map from the latest buildParamMap call; each call allocates a new map, so maps
     * returned earlier are not changed.
     */
    private HashMap<String, String> map;

    UMPoint(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    UMPoint(String code, String desc, String paramKey1) {
        this.code = code;
        this.desc = desc;
        this.paramKey1 = paramKey1;
    }

    UMPoint(String code, String desc, String paramKey1, String paramKey2) {
        this.code = code;
        this.desc = desc;
        this.paramKey1 = paramKey1;
        this.paramKey2 = paramKey2;
    }

    UMPoint(String code, String desc, String paramKey1, String paramKey2, String paramKey3, String paramKey4) {
        this.code = code;
        this.desc = desc;
        this.paramKey1 = paramKey1;
        this.paramKey2 = paramKey2;
        this.paramKey3 = paramKey3;
        this.paramKey4 = paramKey4;
    }

    /**
     * With paramKey1 null, the value is stored under the null key, which HashMap allows.
     */
    public HashMap<String, String> buildParamMap(String param1) {
        map = new HashMap<>();
        map.put(paramKey1,param1);
        return map;
    }


    public HashMap<String, String> buildParamMap(String param1, String param2) {
        map = new HashMap<>();
        map.put(paramKey1,param1);
        // If both keys are equal, param2 replaces param1 and the map keeps one entry.
        map.put(paramKey2, param2);
        return map;
    }

    public String value() {
        return this.code;
    }

    public String desc() {
        return this.desc;
    }

}
