// Stand-in for the elnoren icondialog library (not served): callbacks of an edit dialog; v holds the fields.
package com.elnoren.icondialog.listener;

public interface EditDialogListener {
    void onSubmitClick(String... v);

    void onCloseClick();
}
