/*
 * Connects the Auth model to its SQLite table for DBFlow. Static Property objects name each column
 * for queries, the bind methods copy model fields into statement slots or ContentValues, and
 * loadFromCursor copies a row back into a model. The column order userId, accessToken,
 * refreshToken, expires, partnerId, source is shared by ALL_COLUMN_PROPERTIES, the INSERT and
 * UPDATE strings and every positional bind. Adding or moving a column therefore means changing all
 * of them together. userId is the primary key, so the table holds at most one row per user.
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

/**
 * Maps Auth to the Auth table, keyed by userId.
 */
public final class Auth_Table extends ModelAdapter<Auth> {
  public static final Property<Long> userId = new Property<>(Auth.class, "userId");

  public static final Property<String> accessToken = new Property<>(Auth.class, "accessToken");

  public static final Property<String> refreshToken = new Property<>(Auth.class, "refreshToken");

  public static final Property<Long> expires = new Property<>(Auth.class, "expires");

  public static final Property<String> partnerId = new Property<>(Auth.class, "partnerId");

  public static final Property<String> source = new Property<>(Auth.class, "source");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, accessToken, refreshToken, expires, partnerId, source};

  public Auth_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Auth> getModelClass() {
    return Auth.class;
  }

  @Override
  public final Auth newInstance() {
    return new Auth();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted before matching, so both "accessToken" and "`accessToken`" return
    // accessToken. Any other name, including a column of another table, throws
    // IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`userId`": return userId;
      case "`accessToken`": return accessToken;
      case "`refreshToken`": return refreshToken;
      case "`expires`": return expires;
      case "`partnerId`": return partnerId;
      case "`source`": return source;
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
  public final void bindToInsertValues(ContentValues values, Auth model) {
    values.put(userId.getQuery(), model.getUserId());
    values.put(accessToken.getQuery(), model.getAccessToken());
    values.put(refreshToken.getQuery(), model.getRefreshToken());
    values.put(expires.getQuery(), model.getExpires());
    values.put(partnerId.getQuery(), model.getPartnerId());
    values.put(source.getQuery(), model.getSource());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Auth model, int start) {
    statement.bindLong(1 + start, model.getUserId());
    // Strings go through bindStringOrNull, so a null token binds SQL NULL. userId and expires are
    // primitives, so they always bind a number, which is 0 when unset.
    statement.bindStringOrNull(2 + start, model.getAccessToken());
    statement.bindStringOrNull(3 + start, model.getRefreshToken());
    statement.bindLong(4 + start, model.getExpires());
    statement.bindStringOrNull(5 + start, model.getPartnerId());
    statement.bindStringOrNull(6 + start, model.getSource());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Auth model) {
    // Positions 1 to 6 fill SET in column order, and 7 is the WHERE key.
    bindToInsertStatement(statement, model, 0);
    // userId fills slot 1 as a SET value and slot 7 as the WHERE key. Both hold the same value, so
    // an update rewrites the existing row and never moves it to another key.
    statement.bindLong(7, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Auth model) {
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Auth model) {
    // The OrDefault reads turn a NULL column into 0 for the longs and null for the strings instead
    // of throwing. An Auth loaded with a NULL token then fails isLogged.
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setAccessToken(cursor.getStringOrDefault("accessToken"));
    model.setRefreshToken(cursor.getStringOrDefault("refreshToken"));
    model.setExpires(cursor.getLongOrDefault("expires"));
    model.setPartnerId(cursor.getStringOrDefault("partnerId"));
    model.setSource(cursor.getStringOrDefault("source"));
  }

  @Override
  public final boolean exists(Auth model, DatabaseWrapper wrapper) {
    // Returns true when a row with this model's userId is present. The count query and the delete
    // statement both match on userId alone.
    return SQLite.selectCountOf()
    .from(Auth.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Auth model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Auth`(`userId`,`accessToken`,`refreshToken`,`expires`,`partnerId`,`source`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, whatever columns that
    // table has.
    return "CREATE TABLE IF NOT EXISTS `Auth`(`userId` INTEGER, `accessToken` TEXT, `refreshToken` TEXT, `expires` INTEGER, `partnerId` TEXT, `source` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Auth` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`Auth`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Auth` SET `userId`=?,`accessToken`=?,`refreshToken`=?,`expires`=?,`partnerId`=?,`source`=? WHERE `userId`=?";
  }
}
