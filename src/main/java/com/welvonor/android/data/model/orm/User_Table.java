/*
 * Tells DBFlow how to store, load, find and delete User rows in the User table. Every column
 * appears in the same order in ALL_COLUMN_PROPERTIES, the insert and update SQL,
 * bindToInsertValues and the positional binds, so a column added or moved must change all of them
 * together. Writes go through the bind methods. Reads go through loadFromCursor, which also runs a
 * second query for the avatar Image. exists and the update and delete statements all match on the
 * primary key userId alone.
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
 * Maps User to the User table, keyed by userId. The avatar is not a column: the row keeps
 * avatarId, and loading a row reads that Image row too. Saving a user does not save its avatar.
 */
public final class User_Table extends ModelAdapter<User> {
  public static final Property<Long> userId = new Property<>(User.class, "userId");

  public static final Property<String> name = new Property<>(User.class, "name");

  public static final Property<String> shortName = new Property<>(User.class, "shortName");

  public static final Property<Integer> age = new Property<>(User.class, "age");

  public static final Property<String> about = new Property<>(User.class, "about");

  public static final Property<String> birthDate = new Property<>(User.class, "birthDate");

  public static final Property<String> gender = new Property<>(User.class, "gender");

  public static final Property<String> chatSalt = new Property<>(User.class, "chatSalt");

  public static final Property<String> geoCity = new Property<>(User.class, "geoCity");

  public static final Property<String> geoState = new Property<>(User.class, "geoState");

  public static final Property<String> geoZip = new Property<>(User.class, "geoZip");

  public static final Property<Boolean> online = new Property<>(User.class, "online");

  public static final Property<Long> avatarId = new Property<>(User.class, "avatarId");

  public static final Property<String> extendedProfile = new Property<>(User.class, "extendedProfile");

  public static final Property<String> interests = new Property<>(User.class, "interests");

  public static final Property<String> kasha = new Property<>(User.class, "kasha");

  public static final Property<Integer> hearts = new Property<>(User.class, "hearts");

  public static final Property<String> sku = new Property<>(User.class, "sku");

  /**
   * Returned by getAllColumnProperties; its order is the table's column order, userId first and
   * sku eighteenth.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId, name, shortName, age, about, birthDate, gender, chatSalt, geoCity, geoState, geoZip, online, avatarId, extendedProfile, interests, kasha, hearts, sku};

  public User_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<User> getModelClass() {
    return User.class;
  }

  @Override
  public final User newInstance() {
    return new User();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted before the switch, so bare and quoted names both match: "age" and "`age`"
    // both give the age property.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`userId`": return userId;
      case "`name`": return name;
      case "`shortName`": return shortName;
      case "`age`": return age;
      case "`about`": return about;
      case "`birthDate`": return birthDate;
      case "`gender`": return gender;
      case "`chatSalt`": return chatSalt;
      case "`geoCity`": return geoCity;
      case "`geoState`": return geoState;
      case "`geoZip`": return geoZip;
      case "`online`": return online;
      case "`avatarId`": return avatarId;
      case "`extendedProfile`": return extendedProfile;
      case "`interests`": return interests;
      case "`kasha`": return kasha;
      case "`hearts`": return hearts;
      case "`sku`": return sku;
      // A name that is not a User column, such as one from another table, fails here instead of
      // returning null.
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
  public final void bindToInsertValues(ContentValues values, User model) {
    // Keyed by each property's query name; unlike the statement path, online is put as a Boolean
    // rather than 1 or 0.
    values.put(userId.getQuery(), model.getUserId());
    values.put(name.getQuery(), model.getName());
    values.put(shortName.getQuery(), model.getShortName());
    values.put(age.getQuery(), model.getAge());
    values.put(about.getQuery(), model.getAbout());
    values.put(birthDate.getQuery(), model.getBirthDate());
    values.put(gender.getQuery(), model.getGender());
    values.put(chatSalt.getQuery(), model.getChatSalt());
    values.put(geoCity.getQuery(), model.getGeoCity());
    values.put(geoState.getQuery(), model.getGeoState());
    values.put(geoZip.getQuery(), model.getGeoZip());
    values.put(online.getQuery(), model.isOnline());
    values.put(avatarId.getQuery(), model.getAvatarId());
    values.put(extendedProfile.getQuery(), model.getExtendedProfile());
    values.put(interests.getQuery(), model.getInterests());
    values.put(kasha.getQuery(), model.getKasha());
    values.put(hearts.getQuery(), model.getHearts());
    values.put(sku.getQuery(), model.getSku());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
    // start shifts every position so this block can follow other bound values; with start 0,
    // userId is 1 and sku is 18, matching the placeholders of getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindStringOrNull(2 + start, model.getName());
    statement.bindStringOrNull(3 + start, model.getShortName());
    statement.bindLong(4 + start, model.getAge());
    statement.bindStringOrNull(5 + start, model.getAbout());
    statement.bindStringOrNull(6 + start, model.getBirthDate());
    statement.bindStringOrNull(7 + start, model.getGender());
    statement.bindStringOrNull(8 + start, model.getChatSalt());
    statement.bindStringOrNull(9 + start, model.getGeoCity());
    statement.bindStringOrNull(10 + start, model.getGeoState());
    statement.bindStringOrNull(11 + start, model.getGeoZip());
    // SQLite has no boolean type, so online is stored as an INTEGER 1 or 0, which
    // getBooleanOrDefault reads back on load.
    statement.bindLong(12 + start, model.isOnline() ? 1 : 0);
    statement.bindLong(13 + start, model.getAvatarId());
    statement.bindStringOrNull(14 + start, model.getExtendedProfile());
    statement.bindStringOrNull(15 + start, model.getInterests());
    statement.bindStringOrNull(16 + start, model.getKasha());
    statement.bindLong(17 + start, model.getHearts());
    statement.bindStringOrNull(18 + start, model.getSku());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, User model) {
    // Positions 1 to 18 fill SET in column order, and 19 is the WHERE key.
    bindToInsertStatement(statement, model, 0);
    statement.bindLong(19, model.getUserId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, User model) {
    // The only placeholder of getDeleteStatementQuery, so a delete needs nothing but the key.
    statement.bindLong(1, model.getUserId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, User model) {
    // Each getter reads by column name, so the select's column order does not matter; a null or
    // absent column gives 0, false or null.
    model.setUserId(cursor.getLongOrDefault("userId"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setShortName(cursor.getStringOrDefault("shortName"));
    model.setAge(cursor.getIntOrDefault("age"));
    model.setAbout(cursor.getStringOrDefault("about"));
    model.setBirthDate(cursor.getStringOrDefault("birthDate"));
    model.setGender(cursor.getStringOrDefault("gender"));
    model.setChatSalt(cursor.getStringOrDefault("chatSalt"));
    model.setGeoCity(cursor.getStringOrDefault("geoCity"));
    model.setGeoState(cursor.getStringOrDefault("geoState"));
    model.setGeoZip(cursor.getStringOrDefault("geoZip"));
    model.setOnline(cursor.getBooleanOrDefault("online"));
    model.setAvatarId(cursor.getLongOrDefault("avatarId"));
    model.setExtendedProfile(cursor.getStringOrDefault("extendedProfile"));
    model.setInterests(cursor.getStringOrDefault("interests"));
    model.setKasha(cursor.getStringOrDefault("kasha"));
    model.setHearts(cursor.getIntOrDefault("hearts"));
    model.setSku(cursor.getStringOrDefault("sku"));
    // The avatar row is read by its id; a missing row leaves no avatar but keeps avatarId.
    long avatar = model.getAvatarId();
    // Zero is the no-avatar value that setAvatar(null) stores, so no query runs for it.
    if (avatar != 0) {
      // One extra select per loaded user with an avatar; loading a list of n such users costs n
      // more queries.
      Image image = SQLite.select().from(Image.class).where(Image_Table.id.eq(avatar)).querySingle();
      // setAvatar also rewrites avatarId from the image's id, which equals the id just queried.
      if (image != null) model.setAvatar(image);
    }
  }

  @Override
  public final boolean exists(User model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key on the given wrapper; any count above zero means the
    // user is already stored.
    return SQLite.selectCountOf()
    .from(User.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(User model) {
    OperatorGroup clause = OperatorGroup.clause();
    // userId is the whole key, so this single equality identifies at most one row.
    clause.and(userId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // userId is always bound from the model, so an unset userId is stored as 0 rather than
    // generated.
    return "INSERT INTO `User`(`userId`,`name`,`shortName`,`age`,`about`,`birthDate`,`gender`,`chatSalt`,`geoCity`,`geoState`,`geoZip`,`online`,`avatarId`,`extendedProfile`,`interests`,`kasha`,`hearts`,`sku`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on an existing table, which also leaves that table's
    // columns as they were.
    return "CREATE TABLE IF NOT EXISTS `User`(`userId` INTEGER, `name` TEXT, `shortName` TEXT, `age` INTEGER, `about` TEXT, `birthDate` TEXT, `gender` TEXT, `chatSalt` TEXT, `geoCity` TEXT, `geoState` TEXT, `geoZip` TEXT, `online` INTEGER, `avatarId` INTEGER, `extendedProfile` TEXT, `interests` TEXT, `kasha` TEXT, `hearts` INTEGER, `sku` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only, so the model's other fields play no part.
    return "DELETE FROM `User` WHERE `userId`=?";
  }

  @Override
  public final String getTableName() {
    return "`User`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // userId is also in SET, so an update rewrites the key with the model's own value, the same
    // one bound to the WHERE at position 19.
    return "UPDATE `User` SET `userId`=?,`name`=?,`shortName`=?,`age`=?,`about`=?,`birthDate`=?,`gender`=?,`chatSalt`=?,`geoCity`=?,`geoState`=?,`geoZip`=?,`online`=?,`avatarId`=?,`extendedProfile`=?,`interests`=?,`kasha`=?,`hearts`=?,`sku`=? WHERE `userId`=?";
  }
}
