package com.belsalin.lshm.widget.empty_layout;

/**
 * What the loading, empty and retry pages show: a title and, for a failed request, its code.
 * The same object is handed back to OnRetryClickListion when the page's button is tapped.
 */
public class ContextData {

    private String title;

    private int errCode;

    public ContextData() {
    }

    public ContextData(String title) {
        this.title = title;
    }

    public ContextData(int errCode, String title) {
        this.errCode = errCode;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
