package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: a typed
 * column that builds comparisons. The compared value is bound as a parameter, never pasted into
 * the SQL.
 */
public class Property<T> implements IProperty<Property<T>> {

    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = QueryBuilder.stripQuotes(columnName);
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    /**
     * The column name without quotes, as cursors name it.
     */
    public String getCursorKey() {
        return columnName;
    }

    public Operator<T> is(T value) {
        return Operator.op(getQuery(), "=", value);
    }

    public Operator<T> eq(T value) {
        return is(value);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
