/*
 * A titled list entry with a selection flag that starts false; the id argument of the constructor
 * is not stored.
 */
package com.beldeza.priweb.bean;

public class SortItemBean {
    private String title;
    private boolean itemSelect;

    public SortItemBean(int id, String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isItemSelect() {
        return itemSelect;
    }

    public void setItemSelect(boolean itemSelect) {
        this.itemSelect = itemSelect;
    }
}
