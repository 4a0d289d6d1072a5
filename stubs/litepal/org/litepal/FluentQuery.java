// Stand-in for LitePal 3 (not served here): a query being built, run by find.
package org.litepal;

import org.litepal.crud.Tables;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;
    private String limit;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Tables.find(modelClass, conditions, order, limit);
    }
}
