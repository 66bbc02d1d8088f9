/*
 * A DBFlow ModelAdapter that maps ThreadResponse to the ThreadResponse table, whose primary key is
 * userId. It supplies the SQL text for create, insert, update and delete. It binds model getters
 * to the ? slots of those statements in the column order of ALL_COLUMN_PROPERTIES. Loading a row
 * copies each column into the model and then triggers getThreads, so each loaded conversation also
 * reads its messages from the Thread table.
 */
package com.welvonor.android.data.model.orm;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ThreadResponse_Table extends ModelAdapter<ThreadResponse> {
  public static final Property<Integer> read = new Property<>(ThreadResponse.class, "read");

  public static final Property<Long> ownerId = new Property<>(ThreadResponse.class, "ownerId");

  public static final Property<Long> userId = new Property<>(ThreadResponse.class, "userId");

  public static final Property<Long> ts = new Property<>(ThreadResponse.class, "ts");

  public static final Property<Long> readTime = new Property<>(ThreadResponse.class, "readTime");

  public static final Property<Long> ownerReadTime = new Property<>(ThreadResponse.class, "ownerReadTime");

  public static final Property<Long> userReadTime = new Property<>(ThreadResponse.class, "userReadTime");

  public static final Property<Long> lastUserId = new Property<>(ThreadResponse.class, "lastUserId");

  private final Class<ThreadResponse> modelClass = ThreadResponse.class;

  /**
   * The order here matches the column order of the insert and update queries below, and the bind
   * methods rely on it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{read, ownerId, userId, ts, readTime, ownerReadTime, userReadTime, lastUserId};

  public ThreadResponse_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ThreadResponse> getModelClass() {
    return modelClass;
  }

  @Override
  public final ThreadResponse newInstance() {
    return new ThreadResponse();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted first, so both read and `read` find the same property; any other name
    // throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`read`": {
        return read;
      }
      case "`ownerId`": {
        return ownerId;
      }
      case "`userId`": {
        return userId;
      }
      case "`ts`": {
        return ts;
      }
      case "`readTime`": {
        return readTime;
      }
      case "`ownerReadTime`": {
        return ownerReadTime;
      }
      case "`userReadTime`": {
        return userReadTime;
      }
      case "`lastUserId`": {
        return lastUserId;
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
  public final void bindToInsertValues(android.content.ContentValues values, ThreadResponse model) {

    // Every column, userId included, is put, since the key is not autoincremented and the caller
    // must supply it.
    values.put(ThreadResponse_Table.read.getQuery(), model.getRead());
    values.put(ThreadResponse_Table.ownerId.getQuery(), model.getOwnerId());
    values.put(ThreadResponse_Table.userId.getQuery(), model.getUserId());
    values.put(ThreadResponse_Table.ts.getQuery(), model.getTs());
    values.put(ThreadResponse_Table.readTime.getQuery(), model.getReadTime());
    values.put(ThreadResponse_Table.ownerReadTime.getQuery(), model.getOwnerReadTime());
    values.put(ThreadResponse_Table.userReadTime.getQuery(), model.getUserReadTime());
    values.put(ThreadResponse_Table.lastUserId.getQuery(), model.getLastUserId());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ThreadResponse model, int start) {

    // Slots follow the insert query order, shifted by start: with start 0, read binds to slot 1
    // and lastUserId to slot 8.
    statement.bindLong(1 + start, model.getRead());
    statement.bindLong(2 + start, model.getOwnerId());
    statement.bindLong(3 + start, model.getUserId());
    statement.bindLong(4 + start, model.getTs());
    statement.bindLong(5 + start, model.getReadTime());
    statement.bindLong(6 + start, model.getOwnerReadTime());
    statement.bindLong(7 + start, model.getUserReadTime());
    statement.bindLong(8 + start, model.getLastUserId());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ThreadResponse model) {

    statement.bindLong(1, model.getRead());
    statement.bindLong(2, model.getOwnerId());
    statement.bindLong(3, model.getUserId());
    statement.bindLong(4, model.getTs());
    statement.bindLong(5, model.getReadTime());
    statement.bindLong(6, model.getOwnerReadTime());
    statement.bindLong(7, model.getUserReadTime());
    statement.bindLong(8, model.getLastUserId());
    // Slot 9 is the WHERE userId=? of the update query. It uses the model's current userId, so a
    // model whose userId was changed updates the row holding the new value, not its old row.
    statement.bindLong(9, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ThreadResponse model) {

    // Binds the single ? of the delete query; rows in the Thread table with a matching threadId
    // are left in place.
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ThreadResponse model) {
    // Null or missing columns fall back to a default value instead of failing.
    model.setRead(cursor.getIntOrDefault("read"));
    model.setOwnerId(cursor.getLongOrDefault("ownerId"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setTs(cursor.getLongOrDefault("ts"));
    model.setReadTime(cursor.getLongOrDefault("readTime"));
    model.setOwnerReadTime(cursor.getLongOrDefault("ownerReadTime"));
    model.setUserReadTime(cursor.getLongOrDefault("userReadTime"));
    model.setLastUserId(cursor.getLongOrDefault("lastUserId"));
    // Runs the Thread query for this model right after its columns are set, since getThreads reads
    // userId; loading N rows therefore issues N extra queries.
    model.getThreads();
  }

  @Override
  public final boolean exists(ThreadResponse model, DatabaseWrapper wrapper) {
    // Counts rows matching the userId clause; save uses this to choose between update and insert.
    return SQLite.selectCountOf()
    .from(ThreadResponse.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      ThreadResponse model) {
    // The clause holds only userId, the table's sole primary key column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  /**
   * These overrides only delegate to ModelAdapter, so save, insert and update behave as in the
   * base class.
   */
  @Override
  public final boolean save(ThreadResponse model) {
    return super.save(model);
  }

  @Override
  public final long insert(ThreadResponse model) {
    return super.insert(model);
  }

  @Override
  public final boolean update(ThreadResponse model) {
    return super.update(model);
  }

  @Override
  public final boolean save(ThreadResponse model, DatabaseWrapper wrapper) {
    return super.save(model, wrapper);
  }

  @Override
  public final long insert(ThreadResponse model, DatabaseWrapper wrapper) {
    return super.insert(model, wrapper);
  }

  @Override
  public final boolean update(ThreadResponse model, DatabaseWrapper wrapper) {
    return super.update(model, wrapper);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ThreadResponse`(`read`,`ownerId`,`userId`,`ts`,`readTime`,`ownerReadTime`,`userReadTime`,`lastUserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY(userId) has no AUTOINCREMENT, so inserting a second row with the same userId
    // fails the key constraint rather than getting a new id.
    return "CREATE TABLE IF NOT EXISTS `ThreadResponse`(`read` INTEGER, `ownerId` INTEGER, `userId` INTEGER, `ts` INTEGER, `readTime` INTEGER, `ownerReadTime` INTEGER, `userReadTime` INTEGER, `lastUserId` INTEGER, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ThreadResponse` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`ThreadResponse`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Its nine ? slots are filled by bindToUpdateStatement, and the last one is the WHERE key.
    return "UPDATE `ThreadResponse` SET `read`=?,`ownerId`=?,`userId`=?,`ts`=?,`readTime`=?,`ownerReadTime`=?,`userReadTime`=?,`lastUserId`=? WHERE `userId`=?";
  }
}
