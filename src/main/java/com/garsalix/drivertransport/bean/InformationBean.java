/*
 * Holds a name, a text tag and a long mark. Both text getters return "" for null, and mark reads 0
 * unless set.
 */
package com.garsalix.drivertransport.bean;

public class InformationBean {
    public InformationBean() {
    }

    private String name;//名称

    public String getMagtag() {
        return magtag== null?"":magtag;
    }

    public void setMagtag(String magtag) {
        this.magtag = magtag;
    }

    private String magtag;

    public long getMark() {
        return mark;
    }

    public void setMark(long mark) {
        this.mark = mark;
    }

    private long mark;

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public InformationBean(String name){
        this.name=name;
    }
    /**
     * An int argument, as in new InformationBean("a", 5), widens to long and selects this
     * constructor. A null second argument selects the String one, since null cannot become a long.
     */
    public InformationBean(String name,long mark){
        this.name=name;
        this.mark=mark;
    }
    public InformationBean(String name,String magtag){
        this.name=name;
        this.magtag=magtag;
    }
}
