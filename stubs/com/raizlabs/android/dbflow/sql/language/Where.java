package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4.x (com.github.Raizlabs.DBFlow), which no registry serves here: the
 * conditions and order of a query, and its execution. Every compared value is bound as a
 * parameter.
 */
public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orderBy = new ArrayList<>();
    private int limit = -1;

    Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        for (SQLOperator condition : conditions) this.conditions.and(condition);
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    private ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(from.getTable());
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(from.getTable());
    }

    /**
     * Each compared value becomes a "?" bound at run time, while DBFlow 4 writes every value,
     * escaped, into the SQL text itself.
     */
    private String buildQuery(From.Kind kind, List<Object> args) {
        StringBuilder query = new StringBuilder();
        switch (kind) {
            case COUNT:
                query.append("SELECT COUNT(*) FROM ");
                break;
            case DELETE:
                query.append("DELETE FROM ");
                break;
            default:
                query.append("SELECT * FROM ");
        }
        query.append(adapter().getTableName());
        if (conditions.size() > 0) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        if (kind == From.Kind.SELECT) {
            if (!orderBy.isEmpty()) {
                query.append(" ORDER BY ");
                for (int i = 0; i < orderBy.size(); i++) {
                    if (i > 0) query.append(", ");
                    query.append(orderBy.get(i));
                }
            }
            if (limit >= 0) query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    private static String[] asStrings(List<Object> args) {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object value = args.get(i);
            out[i] = value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : String.valueOf(value);
        }
        return out;
    }

    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(From.Kind.SELECT, args);
        ModelAdapter<T> adapter = adapter();
        List<T> result = new ArrayList<>();
        FlowCursor cursor = wrapper.rawQuery(query, asStrings(args));
        try {
            while (cursor.moveToNext()) {
                result.add(adapter.loadFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * The first row, or null when none matches.
     */
    public T querySingle() {
        return querySingle(database());
    }

    /**
     * The caller's limit is put back after the query, while DBFlow's querySingle leaves the Where
     * limited to one row.
     */
    public T querySingle(DatabaseWrapper wrapper) {
        int previous = limit;
        limit = 1;
        List<T> list = queryList(wrapper);
        limit = previous;
        return list.isEmpty() ? null : list.get(0);
    }

    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(buildQuery(From.Kind.COUNT, args));
        try {
            for (int i = 0; i < args.size(); i++) statement.bindObject(i + 1, args.get(i));
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    /**
     * Runs a DELETE built with SQLite.delete; a select has nothing to run.
     */
    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper wrapper) {
        if (from.getKind() != From.Kind.DELETE) return;
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(buildQuery(From.Kind.DELETE, args));
        try {
            for (int i = 0; i < args.size(); i++) statement.bindObject(i + 1, args.get(i));
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
