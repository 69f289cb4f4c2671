/*
 * Defines the Room migration that moves the database schema from version 28 to version 29. It adds
 * a nullable `promotionCheckUid` link to promotion comments, creates the `promotion_check` table,
 * and defines a view over that table which keeps only today's checks.
 */
package com.valleno.tradex.data.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_28_29_Impl extends Migration {
  public AppDatabase_AutoMigration_28_29_Impl() {
    super(28, 29);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `promotion_comment` ADD COLUMN `promotionCheckUid` TEXT DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_check` (`promotionUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `userUid` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
    // The view converts `time` from milliseconds to seconds, so 86400000 becomes 86400, then
    // compares its local calendar date with today's. Grouping by promotionUid leaves one row per
    // promotion checked today.
    db.execSQL("CREATE VIEW `promotion_checked_by_current_day_view` AS SELECT promotionUid, time, userUid, uid FROM promotion_check WHERE date(time/1000, 'unixepoch', 'localtime') = date('now', 'localtime') group by promotionUid");
  }
}
