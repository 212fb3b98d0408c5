// Stand-in for the elnoren icondialog library (not served): callbacks of CenterListDialog.
package com.elnoren.icondialog.listener;

public interface CenterDialogListener {
    void onCenterItemClick(int position, String text);

    void onClose();
}
