/*
 * Connects the Image model to its SQLite table for DBFlow. Static Property objects name the
 * columns for typed queries, the bind methods fill the insert, update and delete statements, and
 * loadFromCursor rebuilds a model from a row. The ten columns keep one fixed order, id first,
 * across ALL_COLUMN_PROPERTIES, the INSERT and UPDATE strings and the positional binds, so all of
 * these must change together when a column changes. Rows are found by id alone: in exists, in the
 * delete statement and in the update's WHERE.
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
 * Maps Image to the Image table. id is the server's photo id and the only key, so saving a photo
 * again replaces its row.
 */
public final class Image_Table extends ModelAdapter<Image> {
  public static final Property<Long> id = new Property<>(Image.class, "id");

  public static final Property<Long> userId = new Property<>(Image.class, "userId");

  public static final Property<Integer> type = new Property<>(Image.class, "type");

  public static final Property<Float> ratio = new Property<>(Image.class, "ratio");

  public static final Property<String> urlThumbnail = new Property<>(Image.class, "urlThumbnail");

  public static final Property<String> urlSquare = new Property<>(Image.class, "urlSquare");

  public static final Property<String> urlMedium = new Property<>(Image.class, "urlMedium");

  public static final Property<String> urlBig = new Property<>(Image.class, "urlBig");

  public static final Property<String> urlOriginal = new Property<>(Image.class, "urlOriginal");

  public static final Property<String> urlFull = new Property<>(Image.class, "urlFull");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, userId, type, ratio, urlThumbnail, urlSquare, urlMedium, urlBig, urlOriginal, urlFull};

  public Image_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Image> getModelClass() {
    return Image.class;
  }

  @Override
  public final Image newInstance() {
    return new Image();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted before matching, so both "ratio" and "`ratio`" return ratio. A name from
    // another table, such as "accessToken", throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": return id;
      case "`userId`": return userId;
      case "`type`": return type;
      case "`ratio`": return ratio;
      case "`urlThumbnail`": return urlThumbnail;
      case "`urlSquare`": return urlSquare;
      case "`urlMedium`": return urlMedium;
      case "`urlBig`": return urlBig;
      case "`urlOriginal`": return urlOriginal;
      case "`urlFull`": return urlFull;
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
  public final void bindToInsertValues(ContentValues values, Image model) {
    values.put(id.getQuery(), model.getId());
    values.put(userId.getQuery(), model.getUserId());
    values.put(type.getQuery(), model.getType());
    values.put(ratio.getQuery(), model.getRatio());
    values.put(urlThumbnail.getQuery(), model.getUrlThumbnail());
    values.put(urlSquare.getQuery(), model.getUrlSquare());
    values.put(urlMedium.getQuery(), model.getUrlMedium());
    values.put(urlBig.getQuery(), model.getUrlBig());
    values.put(urlOriginal.getQuery(), model.getUrlOriginal());
    values.put(urlFull.getQuery(), model.getUrlFull());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Image model, int start) {
    // Fills slots 1 + start through 10 + start in column order. start lets the same code bind
    // after other parameters; bindToUpdateStatement passes 0.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getUserId());
    statement.bindLong(3 + start, model.getType());
    // The float ratio is widened to double for the REAL column. 0.75f is stored exactly, while
    // 0.3f is stored as 0.30000001192092896 and reads back as 0.3f through getFloatOrDefault.
    statement.bindDouble(4 + start, model.getRatio());
    // A missing URL binds NULL, whereas the numeric columns always receive a value, which is 0
    // when never set.
    statement.bindStringOrNull(5 + start, model.getUrlThumbnail());
    statement.bindStringOrNull(6 + start, model.getUrlSquare());
    statement.bindStringOrNull(7 + start, model.getUrlMedium());
    statement.bindStringOrNull(8 + start, model.getUrlBig());
    statement.bindStringOrNull(9 + start, model.getUrlOriginal());
    statement.bindStringOrNull(10 + start, model.getUrlFull());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Image model) {
    // Positions 1 to 10 fill SET in column order, and 11 is the WHERE key.
    bindToInsertStatement(statement, model, 0);
    // Slot 11 holds the WHERE id. The SET id in slot 1 gets the same value, so an update rewrites
    // the row in place and cannot change its key.
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Image model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Image model) {
    // The OrDefault reads give 0 for NULL numeric columns and null for NULL URLs, so a partly
    // filled row still loads instead of throwing.
    model.setId(cursor.getLongOrDefault("id"));
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setType(cursor.getIntOrDefault("type"));
    model.setRatio(cursor.getFloatOrDefault("ratio"));
    model.setUrlThumbnail(cursor.getStringOrDefault("urlThumbnail"));
    model.setUrlSquare(cursor.getStringOrDefault("urlSquare"));
    model.setUrlMedium(cursor.getStringOrDefault("urlMedium"));
    model.setUrlBig(cursor.getStringOrDefault("urlBig"));
    model.setUrlOriginal(cursor.getStringOrDefault("urlOriginal"));
    model.setUrlFull(cursor.getStringOrDefault("urlFull"));
  }

  @Override
  public final boolean exists(Image model, DatabaseWrapper wrapper) {
    // Counts rows with this model's id. For a model whose id was never set, this checks for a row
    // keyed 0.
    return SQLite.selectCountOf()
    .from(Image.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Image model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Image`(`id`,`userId`,`type`,`ratio`,`urlThumbnail`,`urlSquare`,`urlMedium`,`urlBig`,`urlOriginal`,`urlFull`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // ratio is stored as REAL and the other numbers as INTEGER. IF NOT EXISTS skips creation when
    // the table is already there, whatever its columns.
    return "CREATE TABLE IF NOT EXISTS `Image`(`id` INTEGER, `userId` INTEGER, `type` INTEGER, `ratio` REAL, `urlThumbnail` TEXT, `urlSquare` TEXT, `urlMedium` TEXT, `urlBig` TEXT, `urlOriginal` TEXT, `urlFull` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Image` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`Image`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Every column, id included, is rewritten from the model, so a field left unset on the model
    // overwrites its stored value with 0 or NULL.
    return "UPDATE `Image` SET `id`=?,`userId`=?,`type`=?,`ratio`=?,`urlThumbnail`=?,`urlSquare`=?,`urlMedium`=?,`urlBig`=?,`urlOriginal`=?,`urlFull`=? WHERE `id`=?";
  }
}
