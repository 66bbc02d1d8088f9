/*
 * A DBFlow ModelAdapter that maps Thread to the Thread table, whose id column is an autoincrement
 * primary key. Inserts leave id out so SQLite assigns it, and AutoIncrementModelSaver writes the
 * new value back through updateAutoIncrement. A model with id 0 or less is treated as not yet
 * stored, so saving it inserts a new row. The bind methods fill the ? slots of the insert, update
 * and delete queries in the column order of ALL_COLUMN_PROPERTIES.
 */
package com.welvonor.android.data.model.orm;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Thread_Table extends ModelAdapter<Thread> {
  public static final Property<Long> id = new Property<>(Thread.class, "id");

  public static final Property<Long> threadId = new Property<>(Thread.class, "threadId");

  public static final Property<Integer> type = new Property<>(Thread.class, "type");

  public static final Property<String> message = new Property<>(Thread.class, "message");

  public static final Property<String> attach = new Property<>(Thread.class, "attach");

  public static final Property<Long> ts = new Property<>(Thread.class, "ts");

  public static final Property<Integer> out = new Property<>(Thread.class, "out");

  private final Class<Thread> modelClass = Thread.class;

  /**
   * id comes first here and in the compiled insert query, but the plain insert query leaves it
   * out.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, threadId, type, message, attach, ts, out};

  public Thread_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Thread> getModelClass() {
    return modelClass;
  }

  @Override
  public final Thread newInstance() {
    return new Thread();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting the name first lets both threadId and `threadId` match; unknown names throw.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return id;
      }
      case "`threadId`": {
        return threadId;
      }
      case "`type`": {
        return type;
      }
      case "`message`": {
        return message;
      }
      case "`attach`": {
        return attach;
      }
      case "`ts`": {
        return ts;
      }
      case "`out`": {
        return out;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void updateAutoIncrement(Thread model, Number number) {
    // Receives the row id SQLite assigned, so a freshly inserted model holds its key afterwards.
    model.setId(number.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(Thread model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<Thread> createSingleModelSaver() {
    return new AutoIncrementModelSaver<Thread>();
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values, Thread model) {

    // id is skipped because it is the autoincrement column; bindToContentValues adds it when
    // needed.
    values.put(Thread_Table.threadId.getQuery(), model.getThreadId());
    values.put(Thread_Table.type.getQuery(), model.getType());
    values.put(Thread_Table.message.getQuery(), model.getMessage());
    values.put(Thread_Table.attach.getQuery(), model.getAttach());
    values.put(Thread_Table.ts.getQuery(), model.getTs());
    values.put(Thread_Table.out.getQuery(), model.getOut());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Thread model) {
    values.put(Thread_Table.id.getQuery(), model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Thread model, int start) {

    // Six slots in the order of getInsertStatementQuery. With start 0, threadId binds to slot 1;
    // with start 1, the six shift to slots 2-7 behind id.
    statement.bindLong(1 + start, model.getThreadId());
    statement.bindLong(2 + start, model.getType());
    // A null message or attach is bound as SQL NULL instead of failing.
    statement.bindStringOrNull(3 + start, model.getMessage());
    statement.bindStringOrNull(4 + start, model.getAttach());
    statement.bindLong(5 + start, model.getTs());
    statement.bindLong(6 + start, model.getOut());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Thread model) {
    // Used with the compiled insert query, whose seven slots begin with id; the remaining six
    // follow at offset 1.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Thread model) {

    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getThreadId());
    statement.bindLong(3, model.getType());
    statement.bindStringOrNull(4, model.getMessage());
    statement.bindStringOrNull(5, model.getAttach());
    statement.bindLong(6, model.getTs());
    statement.bindLong(7, model.getOut());
    // Slot 8 is the WHERE id=?, so an update rewrites id with the same value it matches on.
    statement.bindLong(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Thread model) {

    // Delete matches by id alone; a model still at id 0 matches no row.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Thread model) {
    // Missing or null columns fall back to a default value rather than failing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setThreadId(cursor.getLongOrDefault("threadId"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setMessage(cursor.getStringOrDefault("message"));
    model.setAttach(cursor.getStringOrDefault("attach"));
    model.setTs(cursor.getLongOrDefault("ts"));
    model.setOut(cursor.getIntOrDefault("out"));
  }

  @Override
  public final boolean exists(Thread model, DatabaseWrapper wrapper) {
    // The id check short-circuits. For id 0, as on a new model, no query runs and false is
    // returned, so save inserts.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Thread.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      Thread model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Thread`(`id`,`threadId`,`type`,`message`,`attach`,`ts`,`out`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite assign increasing ids that are not reused after deletes.
    return "CREATE TABLE IF NOT EXISTS `Thread`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `threadId` INTEGER, `type` INTEGER, `message` TEXT, `attach` TEXT, `ts` INTEGER, `out` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Thread` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so that SQLite chooses it on insert.
    return "INSERT INTO `Thread`(`threadId`,`type`,`message`,`attach`,`ts`,`out`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Thread`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Eight slots: the seven SET values from bindToUpdateStatement, then the WHERE id.
    return "UPDATE `Thread` SET `id`=?,`threadId`=?,`type`=?,`message`=?,`attach`=?,`ts`=?,`out`=? WHERE `id`=?";
  }
}
