/*
 * Holds the label, address, icon resource and icon padding in px for one link entry; there are no
 * setters, so nothing changes after construction.
 */
package com.beldeza.priweb.bean;

public class UrlItemBean {
    private String label;
    private String url;
    private int icon;
    private int iconPadding;//px

    public UrlItemBean(String label, String url, int icon, int iconPadding) {
        this.label = label;
        this.url = url;
        this.icon = icon;
        this.iconPadding = iconPadding;
    }

    /**
     * Chains to the full constructor with a padding of 0.
     */
    public UrlItemBean(String label, String url, int icon) {
        this(label, url, icon, 0);
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconPadding() {
        return iconPadding;
    }
}
