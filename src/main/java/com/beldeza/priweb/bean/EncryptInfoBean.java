/*
 * Describes one file for the encrypt lists. The long constructor builds a stored entry with its
 * item id and target path, and its date argument is not kept. The short constructor builds a
 * candidate with only a name, a source path and a type.
 */
package com.beldeza.priweb.bean;

public class EncryptInfoBean {
    private int itemId;
    private int fileType;//0 音频 1 图片 2 视频
    private String fileName;
    private String sourcePath;
    private String targetPath;
    private boolean checked;

    public EncryptInfoBean(int itemId, int fileType, String fileName, String sourcePath, String targetPath, String date) {
        this.itemId = itemId;
        this.fileType = fileType;
        this.fileName = fileName;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
    }

    /**
     * For entries made this way, the item id stays 0 and the target path stays null.
     */
    public EncryptInfoBean(String fileName, String sourcePath, int fileType) {
        this.fileName = fileName;
        this.sourcePath = sourcePath;
        this.fileType = fileType;
    }

    public int getItemId() {
        return itemId;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
