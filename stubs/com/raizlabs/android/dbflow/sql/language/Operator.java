package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: a column
 * compared with one value, as Property.is / eq build it. A null value compares with IS NULL.
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final String operation;
    private final T value;

    Operator(String columnName, String operation, T value) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
    }

    public static <T> Operator<T> op(String columnName, String operation, T value) {
        return new Operator<>(columnName, operation, value);
    }

    public String columnName() {
        return columnName;
    }

    public T value() {
        return value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(columnName);
        if (value == null) {
            query.append("=".equals(operation) ? " IS NULL" : " IS NOT NULL");
        } else {
            query.append(operation).append('?');
            args.add(value);
        }
    }
}
