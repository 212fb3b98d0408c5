// Stand-in for the elnoren icondialog library (not served): the icons an edit dialog can show, each a colour.
package com.elnoren.icondialog;

public enum DefaultIcon {
    ICON_EDIT(0xFF2B68F6),
    ICON_PASSWORD(0xFFF5A623);

    private final int color;

    DefaultIcon(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
