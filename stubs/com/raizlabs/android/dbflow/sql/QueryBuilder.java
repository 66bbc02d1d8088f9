package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: the one
 * quoting helper the model adapters call.
 */
public class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps a name in backticks unless it already is, so "ts" and "`ts`" both give "`ts`".
     */
    public static String quoteIfNeeded(String name) {
        if (name == null) return null;
        if (name.length() > 1 && name.startsWith("`") && name.endsWith("`")) return name;
        return "`" + name.replace("`", "") + "`";
    }

    /**
     * The name without its backticks.
     */
    public static String stripQuotes(String name) {
        if (name == null) return null;
        return name.replace("`", "");
    }
}
