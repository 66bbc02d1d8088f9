package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: a column of
 * a model's table.
 */
public interface IProperty<P extends IProperty> {

    /**
     * The quoted column name, e.g. "`ts`".
     */
    String getQuery();

    Class<?> getTable();
}
