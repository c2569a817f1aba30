package com.garsalix.drivertransport.utils.marquee;

/**
 * One tip of the scrolling notice line: the notice's sn and its title.
 */
public class LooperBean {

    private long sn;
    private String title;

    public LooperBean(long sn, String title) {
        this.sn = sn;
        this.title = title;
    }

    public long getSn() {
        return sn;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
