package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: holds the
 * context and the database the app initialises it with, and finds a model's adapter. A second init
 * with another database closes the first one.
 */
public final class FlowManager {

    private static Context context;
    private static DatabaseDefinition database;

    private FlowManager() {
    }

    public static synchronized void init(Context appContext, DatabaseDefinition databaseDefinition) {
        if (database != null && database != databaseDefinition) database.close();
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        database = databaseDefinition;
    }

    public static synchronized Context getContext() {
        if (context == null) throw new IllegalStateException("FlowManager.init was not called");
        return context;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (database == null || database.getModelAdapterForTable(table) == null) {
            throw new IllegalArgumentException("No database holds the table of " + table.getName());
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
