package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: a compiled
 * statement over Android's SQLiteStatement. Positions start at 1.
 */
public class DatabaseStatement {

    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /**
     * A null value is bound as SQL NULL.
     */
    public void bindStringOrNull(int index, String value) {
        if (value == null) statement.bindNull(index);
        else statement.bindString(index, value);
    }

    /**
     * Binds one query argument by its Java type: whole numbers and booleans as integers (true is
     * 1), other numbers as reals, anything else as text.
     */
    public void bindObject(int index, Object value) {
        if (value == null) bindNull(index);
        else if (value instanceof Boolean) bindLong(index, ((Boolean) value) ? 1 : 0);
        else if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte)
            bindLong(index, ((Number) value).longValue());
        else if (value instanceof Number) bindDouble(index, ((Number) value).doubleValue());
        else bindString(index, value.toString());
    }

    /**
     * Returns the new row id, or -1 when the insert failed.
     */
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Returns the number of rows changed.
     */
    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    public void close() {
        statement.close();
    }
}
