/*
 * Gson-mapped Serializable holder of two strings: adSwitch is read from the JSON key ad_switch and
 * djId from a key of the same name, and a missing key leaves its field null.
 */
package com.milalor.xianchang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InstalBean implements Serializable{
    @SerializedName("ad_switch")
    private String adSwitch;
    private String djId;


    public String getAdSwitch() {
        return adSwitch;
    }

    public void setAdSwitch(String adSwitch) {
        this.adSwitch = adSwitch;
    }

    public String getDjId() {
        return djId;
    }

    public void setDjId(String djId) {
        this.djId = djId;
    }
}
