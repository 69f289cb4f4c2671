/*
 * Defines the Room migration from schema version 29 to 30. It drops the daily-check view and adds
 * two nullable columns to `promotion_type`. It creates the `promotion_location` and
 * `product_brand_by_category` tables. It rebuilds `promotion` under a temporary name to add new
 * columns, then recreates the view unchanged. The statements run in order, so the view exists
 * again only after the `promotion` rename has finished.
 */
package com.valleno.tradex.data.database;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_29_30_Impl extends Migration {
  public AppDatabase_AutoMigration_29_30_Impl() {
    super(29, 30);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // The view is dropped here and recreated at the end with the same definition, so it stays out
    // of the schema while `promotion` is replaced.
    db.execSQL("DROP VIEW promotion_checked_by_current_day_view");
    db.execSQL("ALTER TABLE `promotion_type` ADD COLUMN `mobileCanRegister` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `promotion_type` ADD COLUMN `requiredPromotionLocation` INTEGER DEFAULT NULL");
    db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_location` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uid`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `product_brand_by_category` (`uid` TEXT NOT NULL, `productBrandUid` TEXT NOT NULL, `productCategoryUid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
    // A new table is built in full rather than changing `promotion` in place. It keeps every old
    // column and adds product, location, registration, `time` and `description` columns, all
    // nullable.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_promotion` (`customerUid` TEXT NOT NULL, `promotionTypeUid` TEXT NOT NULL, `promotionStateId` INTEGER, `productUid` TEXT, `promotionLocationName` TEXT, `startDate` TEXT, `endDate` TEXT, `regularPrice` REAL, `promotionalPrice` TEXT, `lastPromotionCommentUid` TEXT, `promotionIssueIds` TEXT, `productBrandUid` TEXT, `productCategoryUid` TEXT, `productDescription` TEXT, `promotionLocationUid` TEXT, `registeredByUserUid` TEXT, `time` TEXT, `description` TEXT, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
    // Only columns that existed before are copied. In every migrated row the added columns are
    // NULL until later writes fill them.
    db.execSQL("INSERT INTO `_new_promotion` (`customerUid`,`promotionTypeUid`,`promotionStateId`,`productUid`,`promotionLocationName`,`startDate`,`endDate`,`regularPrice`,`promotionalPrice`,`lastPromotionCommentUid`,`promotionIssueIds`,`syncState`,`uid`) SELECT `customerUid`,`promotionTypeUid`,`promotionStateId`,`productUid`,`promotionLocationName`,`startDate`,`endDate`,`regularPrice`,`promotionalPrice`,`lastPromotionCommentUid`,`promotionIssueIds`,`syncState`,`uid` FROM `promotion`");
    // The old table must be dropped before the rename, because `promotion` has to be a free name
    // for the new table to take it.
    db.execSQL("DROP TABLE `promotion`");
    db.execSQL("ALTER TABLE `_new_promotion` RENAME TO `promotion`");
    db.execSQL("CREATE VIEW `promotion_checked_by_current_day_view` AS SELECT promotionUid, time, userUid, uid FROM promotion_check WHERE date(time/1000, 'unixepoch', 'localtime') = date('now', 'localtime') group by promotionUid");
  }
}
