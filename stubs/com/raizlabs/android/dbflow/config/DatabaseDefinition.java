package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: one
 * database, its name and version, and the model adapters of its tables. A subclass names the
 * database and adds its adapters, as DBFlow's processor did for an {@code @Database} class. The
 * file is opened on first use, and each adapter's creation query makes its table.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private OpenHelper openHelper;
    private DatabaseWrapper wrapper;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter) {
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    public List<ModelAdapter> getModelAdapters() {
        return new ArrayList<ModelAdapter>(modelAdapters.values());
    }

    /**
     * Opens the database with the context FlowManager was initialised with.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            Context context = FlowManager.getContext();
            openHelper = new OpenHelper(context, this);
            wrapper = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return wrapper;
    }

    public synchronized void close() {
        if (openHelper != null) openHelper.close();
        openHelper = null;
        wrapper = null;
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        private final DatabaseDefinition definition;

        OpenHelper(Context context, DatabaseDefinition definition) {
            super(context, definition.getDatabaseName() + ".db", null, definition.getDatabaseVersion());
            this.definition = definition;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The creation queries use IF NOT EXISTS, so only tables new in this version are made.
            createTables(db);
        }

        private void createTables(SQLiteDatabase db) {
            db.beginTransaction();
            try {
                for (ModelAdapter adapter : definition.getModelAdapters()) {
                    db.execSQL(adapter.getCreationQuery());
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
