/*
 * Holds one reply that wraps a single item record: a success flag, an int code, a String message,
 * and untyped total and rows, with the record itself in data. The nested ItemListBean keeps the
 * item's text, score and photo fields. Every String getter in ItemListBean returns "" for null, so
 * any of its text fields can be read without a null check. Its numeric and boolean getters return
 * their stored values. Neither class implements Serializable.
 */
package com.garsalix.drivertransport.bean;

public class InspectItemBean {

    private boolean result;
    /**
     * A single record rather than a list. It is null until setData is called, so
     * getData().getExamItem() throws NullPointerException on a reply whose data was never set.
     */
    private ItemListBean data;
    private String msg;
    /**
     * Held as int, so a code outside the int range cannot be stored here, unlike the long code in
     * HomeNewsListViewBean.
     */
    private int code;
    private Object total;
    private Object rows;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public ItemListBean getData() {
        return data;
    }

    public void setData(ItemListBean data) {
        this.data = data;
    }

    /**
     * Returns the field directly, so an unset message comes back null, unlike the null-safe String
     * getters in ItemListBean.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so items exist without an outer InspectItemBean. Every field starts at
     * its Java default except showCheckResult.
     */
    public static class ItemListBean {

        private boolean showSuggest;
        private String examItem;

        /**
         * The widths are mixed: passMark is long and frMark is int. Passing a long to setFrMark
         * needs an explicit cast, which drops the high bits, so (int) 4294967297L stores 1.
         */
        private long passMark;
        private int frMark;
        /**
         * The only field with an initializer: a new item reports true here until
         * setShowCheckResult(false) is called, while showSuggest starts false.
         */
        private boolean showCheckResult = true;
        /**
         * Both float scores start at 0.0f. A float keeps about seven significant digits, so
         * storing 12345678.9 reads back as 12345679.0.
         */
        private float score;
        private String examItemDesc2;
        private long sn;
        private String examItemDesc5;
        private String examResult;
        private String examItemDesc4;
        /**
         * Held as long with no range check, so any long value is accepted, and an unset item reads
         * 0.
         */
        private long inputType;
        private String inputDesc;
        private float gscore;
        private String examItemDesc3;
        private String photoUrl3;
        private String photoUrl2;
        private String photoUrl1;
        private String examItemDesc1;

        public boolean isShowSuggest() {
            return showSuggest;
        }

        public void setShowSuggest(boolean showSuggest) {
            this.showSuggest = showSuggest;
        }

        /**
         * Returns "" for null, like each String getter below, so an item whose text or photo
         * fields were never set still yields usable empty strings.
         */
        public String getExamItem() {
            return examItem == null ? "":examItem;
        }

        public void setExamItem(String examItem) {
            this.examItem = examItem;
        }

        public long getPassMark() {
            return passMark;
        }

        public void setPassMark(long passMark) {
            this.passMark = passMark;
        }

        public int getFrMark() {
            return frMark;
        }

        public void setFrMark(int frMark) {
            this.frMark = frMark;
        }

        public boolean isShowCheckResult() {
            return showCheckResult;
        }

        public void setShowCheckResult(boolean showCheckResult) {
            this.showCheckResult = showCheckResult;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getExamItemDesc2() {
            return examItemDesc2 == null ? "":examItemDesc2;
        }

        public void setExamItemDesc2(String examItemDesc2) {
            this.examItemDesc2 = examItemDesc2;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        public String getExamItemDesc5() {
            return examItemDesc5 == null ? "":examItemDesc5;
        }

        public void setExamItemDesc5(String examItemDesc5) {
            this.examItemDesc5 = examItemDesc5;
        }

        public String getExamResult() {
            return examResult == null ? "":examResult;
        }

        public void setExamResult(String examResult) {
            this.examResult = examResult;
        }

        public String getExamItemDesc4() {
            return examItemDesc4 == null ? "":examItemDesc4;
        }

        public void setExamItemDesc4(String examItemDesc4) {
            this.examItemDesc4 = examItemDesc4;
        }

        public long getInputType() {
            return inputType;
        }

        public void setInputType(long inputType) {
            this.inputType = inputType;
        }

        public String getInputDesc() {
            return inputDesc == null ? "":inputDesc;
        }

        public void setInputDesc(String inputDesc) {
            this.inputDesc = inputDesc;
        }

        public float getGscore() {
            return gscore;
        }

        public void setGscore(float gscore) {
            this.gscore = gscore;
        }

        public String getExamItemDesc3() {
            return examItemDesc3 == null ? "":examItemDesc3;
        }

        public void setExamItemDesc3(String examItemDesc3) {
            this.examItemDesc3 = examItemDesc3;
        }

        public String getPhotoUrl3() {
            return photoUrl3 == null ? "":photoUrl3;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public String getPhotoUrl2() {
            return photoUrl2 == null ? "":photoUrl2;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        /**
         * The three photo getters each return "" rather than null, so a caller testing for a
         * missing photo must check isEmpty(), not null.
         */
        public String getPhotoUrl1() {
            return photoUrl1 == null ? "":photoUrl1;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public String getExamItemDesc1() {
            return examItemDesc1 == null ? "":examItemDesc1;
        }

        public void setExamItemDesc1(String examItemDesc1) {
            this.examItemDesc1 = examItemDesc1;
        }
    }
}
