// Stands in for LitePal's ClusterQuery (org.litepal.crud): a query built from DataSupport.where(...).
package org.litepal.crud;

import java.util.List;

/**
 * Unlike LitePal's ClusterQuery, this stub has no select, order, limit or offset, only find and
 * findFirst.
 */
public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions, null, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataSupport.query(modelClass, conditions, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
