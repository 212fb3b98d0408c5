package com.beldeza.priweb.bean;

public class TrendingItemBean {
    private String label;//热点标题
    private String url;
    private String image;

    public TrendingItemBean(String label, String url, String image) {
        this.label = label;
        this.url = url;
        this.image = image;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
