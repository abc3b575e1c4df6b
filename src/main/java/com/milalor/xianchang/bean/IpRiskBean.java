/*
 * Holds a single public string, type, with no mapping annotations or accessors.
 */
package com.milalor.xianchang.bean;

/**
 * IP风险检测
 */
public class IpRiskBean {
    public String type;
}
