/*
 * Gson target for a JSON object that has string fields, three boxed integers, a list of DataDTO
 * records and a list of YuesDTO records. Every field is bound to its JSON key through
 * @SerializedName, and Gson fills fields directly by reflection, so the getters and setters serve
 * only app code. All three classes implement Serializable, so a parsed tree can be serialized as
 * one object graph.
 */
package com.milalor.xianchang.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QXCalendarDataBean implements Serializable {

    @SerializedName("url_qian")
    private String urlQian;
    @SerializedName("url_hou")
    private String urlHou;
    @SerializedName("nian_yue")
    private String nianYue;
    @SerializedName("nian_yue_prev")
    private String nianYuePrev;
    @SerializedName("nian_yue_next")
    private String nianYueNext;
    @SerializedName("nian_prev")
    private String nianPrev;
    @SerializedName("nian_next")
    private String nianNext;
    /**
     * year, month and zhoucount are boxed Integer, so they are null when the key is missing or
     * JSON null, and unboxing them into int in calling code then throws NullPointerException. A
     * quoted numeric string such as "3" is still read as 3, but a value such as "3.5" or "abc"
     * makes Gson fail the whole parse.
     */
    @SerializedName("year")
    private Integer year;
    @SerializedName("month")
    private Integer month;
    @SerializedName("zhoucount")
    private Integer zhoucount;
    /**
     * data and yues stay null, not empty, when their keys are absent, so callers that iterate them
     * need a null check; an empty JSON array gives an empty ArrayList.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("yues")
    private List<YuesDTO> yues;

    public String getUrlQian() {
        return urlQian;
    }

    public void setUrlQian(String urlQian) {
        this.urlQian = urlQian;
    }

    public String getUrlHou() {
        return urlHou;
    }

    public void setUrlHou(String urlHou) {
        this.urlHou = urlHou;
    }

    public String getNianYue() {
        return nianYue;
    }

    public void setNianYue(String nianYue) {
        this.nianYue = nianYue;
    }

    public String getNianYuePrev() {
        return nianYuePrev;
    }

    public void setNianYuePrev(String nianYuePrev) {
        this.nianYuePrev = nianYuePrev;
    }

    public String getNianYueNext() {
        return nianYueNext;
    }

    public void setNianYueNext(String nianYueNext) {
        this.nianYueNext = nianYueNext;
    }

    public String getNianPrev() {
        return nianPrev;
    }

    public void setNianPrev(String nianPrev) {
        this.nianPrev = nianPrev;
    }

    public String getNianNext() {
        return nianNext;
    }

    public void setNianNext(String nianNext) {
        this.nianNext = nianNext;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getZhoucount() {
        return zhoucount;
    }

    public void setZhoucount(Integer zhoucount) {
        this.zhoucount = zhoucount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public List<YuesDTO> getYues() {
        return yues;
    }

    public void setYues(List<YuesDTO> yues) {
        this.yues = yues;
    }

    /**
     * One element of data: a flat record of boxed integers, strings and two string lists, each
     * bound to its own JSON key; being static, it needs no enclosing QXCalendarDataBean instance
     * to be created.
     */
    public static class DataDTO  implements Serializable{

        /**
         * The Integer fields here (nian, yue, ri, week, zhouindex, jia, jieqiPass, jieqiNext,
         * jjIndex, jjPass, jjNext, yuethis) follow the same rule as the outer ones: they are null
         * when absent, and non-integer text fails the parse.
         */
        @SerializedName("nian")
        private Integer nian;
        @SerializedName("yue")
        private Integer yue;
        @SerializedName("ri")
        private Integer ri;
        @SerializedName("week")
        private Integer week;
        /**
         * String fields accept JSON numbers and booleans as text, so a JSON 7 for r2 is stored as
         * "7", but an object or array under one of these keys makes the parse fail.
         */
        @SerializedName("r2")
        private String r2;
        @SerializedName("ddd")
        private String ddd;
        @SerializedName("dddd")
        private String dddd;
        @SerializedName("zhouindex")
        private Integer zhouindex;
        @SerializedName("shengxiao")
        private String shengxiao;
        @SerializedName("jieqi")
        private String jieqi;
        @SerializedName("jieri")
        private String jieri;
        /**
         * jia is Integer while its neighbour jie is String, so the same JSON value can be accepted
         * by one and rejected by the other: "x" parses into jie but fails for jia.
         */
        @SerializedName("jia")
        private Integer jia;
        @SerializedName("jie")
        private String jie;
        @SerializedName("yuexiang")
        private String yuexiang;
        @SerializedName("yuexiang_pinyin")
        private String yuexiangPinyin;
        @SerializedName("xingxiu")
        private String xingxiu;
        @SerializedName("gz_nian")
        private String gzNian;
        @SerializedName("gz_yue")
        private String gzYue;
        @SerializedName("gz_ri")
        private String gzRi;
        @SerializedName("wx_nian")
        private String wxNian;
        @SerializedName("wx_yue")
        private String wxYue;
        @SerializedName("wx_ri")
        private String wxRi;
        /**
         * The accessors for nYueri are getnYueri and setnYueri with the lowercase n kept, so code
         * that derives property names from accessors sees them under that spelling.
         */
        @SerializedName("n_yueri")
        private String nYueri;
        /**
         * yi and ji hold JSON string arrays; each is null when its key is missing, and a numeric
         * element such as 5 is stored as the text "5".
         */
        @SerializedName("yi")
        private List<String> yi;
        @SerializedName("ji")
        private List<String> ji;
        @SerializedName("jieqi_link")
        private String jieqiLink;
        @SerializedName("jieqi_pass")
        private Integer jieqiPass;
        @SerializedName("jieqi_next_link")
        private String jieqiNextLink;
        @SerializedName("jieqi_next")
        private Integer jieqiNext;
        @SerializedName("xingzuo_link")
        private String xingzuoLink;
        @SerializedName("xingzuo_pinyin")
        private String xingzuoPinyin;
        @SerializedName("jj_index")
        private Integer  jjIndex;
        @SerializedName("jj_key")
        private String   jjKey;
        @SerializedName("jj_pass")
        private Integer  jjPass;
        @SerializedName("jj_next")
        private Integer  jjNext;
        /**
         * yuethis is declared last but its accessors come first; field order has no effect on Gson
         * parsing, so new keys can be added anywhere in the class.
         */
        @SerializedName("yuethis")
        private Integer  yuethis;

        public Integer getYuethis() {
            return yuethis;
        }

        public void setYuethis(Integer yuethis) {
            this.yuethis = yuethis;
        }

        public Integer getNian() {
            return nian;
        }

        public void setNian(Integer nian) {
            this.nian = nian;
        }

        public Integer getYue() {
            return yue;
        }

        public void setYue(Integer yue) {
            this.yue = yue;
        }

        public Integer getRi() {
            return ri;
        }

        public void setRi(Integer ri) {
            this.ri = ri;
        }

        public String getR2() {
            return r2;
        }

        public void setR2(String r2) {
            this.r2 = r2;
        }

        /**
         * Accessors here return the stored boxed values directly, so a missing field reaches the
         * caller as null rather than a default such as 0.
         */
        public Integer  getJia() {
            return jia;
        }

        public void setJia(Integer  jia) {
            this.jia = jia;
        }

        public String getJie() {
            return jie;
        }

        public void setJie(String jie) {
            this.jie = jie;
        }

        public String getJieri() {
            return jieri;
        }

        public void setJieri(String jieri) {
            this.jieri = jieri;
        }

        public String getShengxiao() {
            return shengxiao;
        }

        public void setShengxiao(String shengxiao) {
            this.shengxiao = shengxiao;
        }

        public String getJieqi() {
            return jieqi;
        }

        public void setJieqi(String jieqi) {
            this.jieqi = jieqi;
        }

        public String getYuexiang() {
            return yuexiang;
        }

        public void setYuexiang(String yuexiang) {
            this.yuexiang = yuexiang;
        }

        public String getYuexiangPinyin() {
            return yuexiangPinyin;
        }

        public void setYuexiangPinyin(String yuexiangPinyin) {
            this.yuexiangPinyin = yuexiangPinyin;
        }

        public String getXingxiu() {
            return xingxiu;
        }

        public void setXingxiu(String xingxiu) {
            this.xingxiu = xingxiu;
        }

        public String getGzNian() {
            return gzNian;
        }

        public void setGzNian(String gzNian) {
            this.gzNian = gzNian;
        }

        public String getGzYue() {
            return gzYue;
        }

        public void setGzYue(String gzYue) {
            this.gzYue = gzYue;
        }

        public String getGzRi() {
            return gzRi;
        }

        public void setGzRi(String gzRi) {
            this.gzRi = gzRi;
        }

        public String getWxNian() {
            return wxNian;
        }

        public void setWxNian(String wxNian) {
            this.wxNian = wxNian;
        }

        public String getWxYue() {
            return wxYue;
        }

        public void setWxYue(String wxYue) {
            this.wxYue = wxYue;
        }

        public String getWxRi() {
            return wxRi;
        }

        public void setWxRi(String wxRi) {
            this.wxRi = wxRi;
        }

        public String getnYueri() {
            return nYueri;
        }

        public void setnYueri(String nYueri) {
            this.nYueri = nYueri;
        }

        public String getJieqiLink() {
            return jieqiLink;
        }

        public void setJieqiLink(String jieqiLink) {
            this.jieqiLink = jieqiLink;
        }

        public Integer getJieqiPass() {
            return jieqiPass;
        }

        public void setJieqiPass(Integer jieqiPass) {
            this.jieqiPass = jieqiPass;
        }

        public String getJieqiNextLink() {
            return jieqiNextLink;
        }

        public void setJieqiNextLink(String jieqiNextLink) {
            this.jieqiNextLink = jieqiNextLink;
        }

        public Integer getJieqiNext() {
            return jieqiNext;
        }

        public void setJieqiNext(Integer jieqiNext) {
            this.jieqiNext = jieqiNext;
        }

        public String getXingzuoLink() {
            return xingzuoLink;
        }

        public void setXingzuoLink(String xingzuoLink) {
            this.xingzuoLink = xingzuoLink;
        }

        public String getXingzuoPinyin() {
            return xingzuoPinyin;
        }

        public void setXingzuoPinyin(String xingzuoPinyin) {
            this.xingzuoPinyin = xingzuoPinyin;
        }

        public Integer getJjIndex() {
            return jjIndex;
        }

        public void setJjIndex(Integer jjIndex) {
            this.jjIndex = jjIndex;
        }

        public String getJjKey() {
            return jjKey;
        }

        public void setJjKey(String jjKey) {
            this.jjKey = jjKey;
        }

        public Integer getJjPass() {
            return jjPass;
        }

        public void setJjPass(Integer jjPass) {
            this.jjPass = jjPass;
        }

        public Integer getJjNext() {
            return jjNext;
        }

        public void setJjNext(Integer jjNext) {
            this.jjNext = jjNext;
        }

        public Integer getWeek() {
            return week;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }

        public String getDdd() {
            return ddd;
        }

        public void setDdd(String ddd) {
            this.ddd = ddd;
        }

        public String getDddd() {
            return dddd;
        }

        public void setDddd(String dddd) {
            this.dddd = dddd;
        }

        public Integer getZhouindex() {
            return zhouindex;
        }

        public void setZhouindex(Integer zhouindex) {
            this.zhouindex = zhouindex;
        }

        /**
         * getYi and getJi return the stored list itself, so a caller that edits it changes this
         * record.
         */
        public List<String> getYi() {
            return yi;
        }

        public void setYi(List<String> yi) {
            this.yi = yi;
        }

        public List<String> getJi() {
            return ji;
        }

        public void setJi(List<String> ji) {
            this.ji = ji;
        }
    }

    /**
     * One element of yues, holding only a nian_yue string and a yue integer; the same keys also
     * appear on the outer object and in DataDTO, but each class maps them on its own.
     */
    public static class YuesDTO  implements Serializable{

        @SerializedName("nian_yue")
        private String nianYue;
        @SerializedName("yue")
        private Integer yue;

        public String getNianYue() {
            return nianYue;
        }

        public void setNianYue(String nianYue) {
            this.nianYue = nianYue;
        }

        /**
         * Returns null when yue was missing; comparing two results with == tests identity, so two
         * Integer values of 200 can compare unequal, while values from -128 to 127 come from the
         * shared cache.
         */
        public Integer getYue() {
            return yue;
        }

        public void setYue(Integer yue) {
            this.yue = yue;
        }
    }
}
