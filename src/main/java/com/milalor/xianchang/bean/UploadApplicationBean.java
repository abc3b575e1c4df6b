package com.milalor.xianchang.bean;

import java.io.Serializable;

public class UploadApplicationBean implements Serializable {
    /**
     * Both fields are public and null until assigned.
     */
    public String appName;
    public String packageName;
}
