/*
 * One row of a history list, either a date header or a record, as the type field says; the id
 * argument of both constructors is dropped.
 */
package com.beldeza.priweb.bean;

public class HistoryListBean {
    private int type;//0 日期头 1 记录
    private String date;
    private String title;
    private String url;

    /**
     * Header rows leave title and url null.
     */
    public HistoryListBean(int id, int type, String date) {
        this.type = type;
        this.date = date;
    }

    public HistoryListBean(int id, int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
