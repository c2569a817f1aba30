/*
 * Holds a list of module rows, each with an icon URL, a numeric id, a name and a numeric type; the
 * list itself is returned as stored and may be null.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class AppModule {

    private List<RowsBean> rows;

    /**
     * Returned without a null check, unlike the string getters of RowsBean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String iconUrl;
        private int moduleId;
        private String moduleName;
        private int moduleType;

        /**
         * The string getters here turn a null field into "", so callers never get null text; the
         * int fields read 0 when unset.
         */
        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName == null ? "" : moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }
    }
}
