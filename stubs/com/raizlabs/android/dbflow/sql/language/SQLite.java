package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: where
 * queries start.
 */
public class SQLite {

    private SQLite() {
    }

    /**
     * Selects whole rows; the models are read by their adapter.
     */
    public static Select select(IProperty... properties) {
        return new Select(false);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new From<>(table, From.Kind.DELETE);
    }
}
