package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: holds the
 * context and the database the app initialises it with, and finds a model's adapter. As DBFlow
 * keeps one definition of a database class for the application, a second init with the same
 * database class keeps the open one; another database (or application) closes the first one.
 */
public final class FlowManager {

    private static Context context;
    private static DatabaseDefinition database;

    private FlowManager() {
    }

    public static synchronized void init(Context appContext, DatabaseDefinition databaseDefinition) {
        Context application = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (database != null && database.getClass() == databaseDefinition.getClass() && context == application) return;
        if (database != null && database != databaseDefinition) database.close();
        context = application;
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
