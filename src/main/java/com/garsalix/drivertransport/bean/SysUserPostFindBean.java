/*
 * Holds a list of RowsDTO entries that each carry one post string. getPost returns "" for null,
 * and getRows returns the stored list, which is null until set.
 */
package com.garsalix.drivertransport.bean;

import java.util.List;

public class SysUserPostFindBean {

    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO {

        private String post;

        public String getPost() {
            return post == null ? "" : post;
        }

        public void setPost(String post) {
            this.post = post;
        }
    }
}
