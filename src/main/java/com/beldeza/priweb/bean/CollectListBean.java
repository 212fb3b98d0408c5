/*
 * Holds one saved entry with its id, title, address, a flag for entries the user added, and a
 * checked mark for selection. The short constructor leaves icon at 0 and iconName null; the long
 * one chains to it and then fills both.
 */
package com.beldeza.priweb.bean;

public class CollectListBean {
    private int id;
    private int icon;
    private String title;
    private String url;
    private String iconName;
    private boolean user;
    /**
     * Starts false from both constructors, and only setChecked changes it.
     */
    private boolean checked;

    public CollectListBean(int id, String title, String url, boolean user) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.user = user;
    }

    public CollectListBean(int id, int icon, String title, String url, String iconName, boolean user) {
        this(id, title, url, user);
        this.icon = icon;
        this.iconName = iconName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIconName() {
        return iconName;
    }

    public boolean isUser() {
        return user;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
