/*
 * Holds the label and address of one trending entry; the image argument of the constructor is not
 * stored.
 */
package com.beldeza.priweb.bean;

public class TrendingItemBean {
    private String label;//热点标题
    private String url;

    public TrendingItemBean(String label, String url, String image) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
