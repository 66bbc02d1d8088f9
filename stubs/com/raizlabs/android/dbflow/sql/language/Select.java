package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: a SELECT of
 * whole rows or of their count.
 */
public class Select {

    private final boolean countOf;

    Select(boolean countOf) {
        this.countOf = countOf;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, countOf ? From.Kind.COUNT : From.Kind.SELECT);
    }
}
