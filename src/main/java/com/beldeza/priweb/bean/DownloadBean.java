/*
 * A plain record of one download with public fields; its id is computed from the address rather
 * than stored.
 */
package com.beldeza.priweb.bean;

import com.qw.download.utilities.FileUtil;

public class DownloadBean {
    public int tagId;
    public String name;
    public String url;
    public String date;
    public String path;
    public String type;

    /**
     * 下载任务的 id，与添加下载时用的一致
     */
    public String id() {
        return FileUtil.getMd5FileName(url);
    }
}
