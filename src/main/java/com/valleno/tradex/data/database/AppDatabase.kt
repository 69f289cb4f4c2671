/*
 * Defines the app's Room database: its entity tables, one view, the DAO accessors, and a single
 * shared instance that opens a SQLite file named "tradex-db". Callers get the database only
 * through getInstance, which builds it once under a lock and then hands back the same object.
 * Building registers hand-written migrations for each step from version 11 to 28 and for 30 to 31,
 * while Room's auto-migrations declared on the class cover 28 to 30, so any start version in that
 * range can reach 31. Right after building, the database is opened once to read its version, and
 * two preference flags are set the first time that version is 27 or higher.
 */
package com.valleno.tradex.data.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.util2.JsonConverter
import com.valleno.tradex.data.entity.*
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.data.view.PromotionCheckedByCurrentDayView

/**
 * Room needs a chain of migrations that ends at this version. When the version stored in the file
 * is lower, Room runs the steps in order, for example 26 → 27 → 28 by hand, 28 → 29 → 30 through
 * the auto-migrations below, then 30 → 31 by hand. Each class listed under entities becomes a
 * table, and after migrating Room checks that every table's columns and indices match its entity.
 */
@Database(
    version = 31,
    entities = [
        Company::class,
        Customer::class,
        CustomerVisit::class,
        CustomerVisitLocation::class,
        DailyTask::class,
        FormAnswer::class,
        FormAnswerPhoto::class,
        FormApplication::class,
        FormConditionalQuestion::class,
        FormTemplate::class,
        FormTemplateProduct::class,
        FormTemplateSection::class,
        FormQuestion::class,
        FormQuestionOption::class,
        MeasureUnit::class,
        Packaging::class,
        Product::class,
        ProductCategory::class,
        ProductFormAnswer::class,
        ProductFormApplication::class,
        ProductFormQuestion::class,
        ProductFormQuestionOption::class,
        Promotion::class,
        PromotionComment::class,
        PromotionState::class,
        PromotionType::class,
        SalesTerritory::class,
        TaskComment::class,
        Task::class,
        TaskGoal::class,
        TaskPhoto::class,
        TaskWorkLog::class,
        UserPermission::class,
        ScheduleException::class,
        GeofenceEvent::class,
        ProductCategoryDetail::class,
        Asset::class,
        AssetLocation::class,
        AssetCategory::class,
        AssetChecklistItem::class,
        AssetChecklistNegativeAnswerReason::class,
        AssetCheck::class,
        UserLocation::class,
        PromotionIssue::class,
        PromotionCheck::class,
        PromotionLocation::class,
        ProductBrandByCategory::class
    ],
    views = [PromotionCheckedByCurrentDayView::class],
    autoMigrations = [AutoMigration(from = 28, to = 29), AutoMigration(from = 29, to = 30)]
)
/**
 * The conversion methods from both classes are available to every entity field and DAO parameter
 * of this database whose type SQLite cannot store directly.
 */
@TypeConverters(Converters::class, JsonConverter::class)
abstract class AppDatabase : RoomDatabase() {
    // Room generates the body of each abstract accessor, and each one returns a DAO whose queries
    // run against this database instance. Callers therefore reach tables through
    // getInstance(context) followed by the accessor, not by building DAOs themselves.
    abstract fun customerDao(): CustomerDao
    abstract fun promotionDao(): PromotionDao
    abstract fun promotionTypeDao(): PromotionTypeDao
    abstract fun promotionLocationDao(): PromotionLocationDao
    abstract fun assetCategoryDao(): AssetCategoryDao
    abstract fun assetDao(): AssetDao
    abstract fun assetCheckDao(): AssetCheckDao
    abstract fun assetLocationDao(): AssetLocationDao
    abstract fun customerVisitDao(): CustomerVisitDao
    abstract fun formAnswerDao(): FormAnswerDao
    abstract fun dailyTaskDao(): DailyTaskDao
    abstract fun formApplicationDao(): FormApplicationDao
    abstract fun formAnswerPhotoDao(): FormAnswerPhotoDao
    abstract fun formQuestionDao(): FormQuestionDao
    abstract fun promotionCheckDao(): PromotionCheckDao
    abstract fun promotionCommentDao(): PromotionCommentDao
    abstract fun measureUnitDao(): MeasureUnitDao
    abstract fun productFormApplicationDao(): ProductFormApplicationDao
    abstract fun productFormAnswerDao(): ProductFormAnswerDao
    abstract fun formQuestionOptionDao(): QuestionOptionDao
    abstract fun formTemplateDao(): FormTemplateDao
    abstract fun formTemplateSectionDao(): FormTemplateSectionDao
    abstract fun productDao(): ProductDao
    abstract fun productCategoryDao(): ProductCategoryDao
    abstract fun productFormQuestionDao(): ProductFormQuestionDao
    abstract fun productFormQuestionOptionDao(): ProductFormQuestionOptionDao
    abstract fun packagingDao(): PackagingDao
    abstract fun promotionStateDao(): PromotionStateDao
    abstract fun assetChecklistItemDao(): AssetChecklistItemDao
    abstract fun assetChecklistNegativeAnswerReasonDao(): AssetChecklistNegativeAnswerReasonDao
    abstract fun formTemplateProductDao(): FormTemplateProductDao
    abstract fun productBrandByCategoryDao(): ProductBrandByCategoryDao
    abstract fun formConditionalQuestionDao(): FormConditionalQuestionDao
    abstract fun salesTerritoryDao(): SalesTerritoryDao
    abstract fun taskDao(): TaskDao
    abstract fun taskGoalDao(): TaskGoalDao
    abstract fun taskCommentDao(): TaskCommentDao
    abstract fun taskPhotoDao(): TaskPhotoDao
    abstract fun taskWorkLogDao(): TaskWorkLogDao
    abstract fun companyDao(): CompanyDao
    abstract fun scheduleExceptionDao(): ScheduleExceptionDao
    abstract fun productCategoryDetailDao(): ProductCategoryDetailDao
    abstract fun geofenceEventDao(): GeofenceEventDao
    abstract fun userPermissionDao(): UserPermissionDao
    abstract fun promotionIssueDao(): PromotionIssueDao
    abstract fun customerVisitLocationDao(): CustomerVisitLocationDao
    abstract fun userLocationDao(): UserLocationDao

    // The companion holds the one shared instance together with the migration objects that
    // buildDatabase registers.
    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the first caller builds and stores the database, and every later
         * call returns that same object without entering the lock. Only the context passed on the
         * building call is used, and contexts passed to later calls are ignored.
         */
        fun getInstance(context: Context): AppDatabase {
            // This check runs without the lock, so once the instance exists no thread pays for
            // synchronization.
            if (instance == null) {
                synchronized(this) {
                    // The test is repeated inside the lock because another thread may have built
                    // the database while this one was waiting. Without it, two instances over the
                    // same file could be created.
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }

            // Instance is not null here, because it either existed already or was just assigned
            // under the lock, and nothing in this class sets it back to null.
            return instance!!
        }

        /**
         * The builder only records the file name and the migrations, and build() by itself does
         * not open the file. Each addMigrations call adds to the same set, so separate calls act
         * like one call listing them all. Reading openHelper.writableDatabase in the apply block
         * opens the file at once. The migrations therefore run on the thread that first calls
         * getInstance, and the version read afterwards is the migrated one.
         */
        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "tradex-db"
        )
            .addMigrations(
                MIGRATION_11_12
            )
            .addMigrations(
                MIGRATION_12_13
            )
            .addMigrations(
                MIGRATION_13_14
            )
            .addMigrations(
                MIGRATION_14_15
            )
            .addMigrations(
                MIGRATION_15_16
            )
            .addMigrations(
                MIGRATION_16_17
            )
            .addMigrations(
                MIGRATION_17_18
            )
            .addMigrations(
                MIGRATION_18_19
            )
            .addMigrations(
                MIGRATION_19_20
            )
            .addMigrations(
                MIGRATION_20_21
            )
            .addMigrations(
                MIGRATION_21_22
            )
            .addMigrations(
                MIGRATION_22_23
            )
            .addMigrations(
                MIGRATION_23_24
            )
            .addMigrations(
                MIGRATION_24_25
            )
            .addMigrations(
                MIGRATION_25_26
            )
            .addMigrations(
                MIGRATION_26_27
            )
            .addMigrations(
                MIGRATION_27_28
            )
            .addMigrations(
                MIGRATION_30_31
            )
            .build().apply {
                // Once the database is at version 27 or later, mark the migration as done
                // and request the post deploy process a single time.
                if (!TradexPreferences.getIsMigrationDone(context)
                    && this.openHelper.writableDatabase.version >= 27
                ) {
                    // On a fresh install Room creates the schema directly at 31, and an upgrade
                    // from 20 reaches 31 through the chain, so both cases pass the check of 27 or
                    // higher. Once the migration flag is stored as true, later builds skip both
                    // writes.
                    TradexPreferences.setIsMigrationDone(context, true)
                    TradexPreferences.setIsPostDeployProcessNeeded(context, true)
                }
            }

        /**
         * 11 → 12: creates form_conditional_question, in which formSectionUid and questionUid may
         * be null, and adds two integer flags to form_answer.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this statement pass when the table is already present instead
                // of aborting the migration.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS form_conditional_question " +
                            "(   " +
                            " uid TEXT NOT NULL,    " +
                            " parentQuestionUid TEXT NOT NULL,    " +
                            " parentQuestionOptionUid TEXT NOT NULL,    " +
                            " formConditionalActionId INTEGER NOT NULL,    " +
                            " formSectionUid TEXT,    " +
                            " questionUid TEXT,    " +
                            " PRIMARY KEY (uid))"
                )

                // SQLite accepts ADD COLUMN with NOT NULL only when a default is given, so every
                // existing answer gets editable = 1 and isConditionalRequired = 0.
                database.execSQL("ALTER TABLE form_answer ADD COLUMN editable INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE form_answer ADD COLUMN isConditionalRequired INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * 12 → 13: the new column is nullable, so existing form_question rows read NULL and no
         * default is needed.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE form_question ADD COLUMN productFormTemplateUid TEXT")
            }
        }

        /**
         * 13 → 14: adds nullable defaultSelectionUids to product_form_question, so existing rows
         * read NULL.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE product_form_question ADD COLUMN defaultSelectionUids TEXT")
            }
        }

        /**
         * 14 → 15 has three independent parts: new customer columns, a rebuilt daily_task table
         * and a new sales_territory table. Inside the daily_task part, the order create, copy,
         * drop, rename is required.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE customer ADD COLUMN salesTerritoryUid TEXT")
                database.execSQL("ALTER TABLE customer ADD COLUMN ownerName TEXT")
                // The NOT NULL columns need defaults to fill existing customers. Each existing
                // customer ends up with isServedByMarketing = 1, enabled = 1, syncState = 4 and
                // createdDate = 0, while salesTerritoryUid and ownerName stay NULL.
                database.execSQL("ALTER TABLE customer ADD COLUMN isServedByMarketing INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE customer ADD COLUMN enabled INTEGER NOT NULL DEFAULT 1")
                database.execSQL("ALTER TABLE customer ADD COLUMN syncState INTEGER NOT NULL DEFAULT 4")
                database.execSQL("ALTER TABLE customer ADD COLUMN createdDate INTEGER NOT NULL DEFAULT 0")
                // daily_task gains an autoincrement id primary key and new columns. SQLite's ALTER
                // TABLE cannot add a primary key, so a second table is built with the new layout
                // and the rows are copied into it.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS daily_task_temp ( " +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            " isLocalInstance INTEGER NOT NULL DEFAULT 0, " +
                            " uid TEXT NOT NULL, " +
                            " startDate TEXT NOT NULL, " +
                            " userUid TEXT NOT NULL, " +
                            " customerUid TEXT, " +
                            " taskTypeId INTEGER NOT NULL, " +
                            " taskSourceUid TEXT, " +
                            " taskResultUid TEXT, " +
                            " endDate TEXT, " +
                            " doneDate TEXT, " +
                            " salesTerritoryUid TEXT, " +
                            " target INTEGER)"
                )
                // id and isLocalInstance are left out of the column list, so each copied row gets
                // the next autoincrement id and isLocalInstance = 0. Every copied row also gets
                // salesTerritoryUid = NULL and target = 1. For example, three old tasks copied
                // into a freshly created table become rows with ids 1, 2 and 3.
                database.execSQL(
                    "INSERT INTO daily_task_temp(" +
                            "uid, startDate, userUid, customerUid, taskTypeId, taskSourceUid, " +
                            "taskResultUid, endDate, doneDate, salesTerritoryUid, target) " +
                            "SELECT uid, startDate, userUid, customerUid, taskTypeId, taskSourceUid, taskResultUid, endDate, " +
                            "doneDate, NULL, 1 " +
                            "FROM daily_task"
                )
                // The old table is dropped before the rename, because RENAME TO fails while a
                // table named daily_task still exists.
                database.execSQL("DROP TABLE daily_task")
                database.execSQL("ALTER TABLE daily_task_temp RENAME TO daily_task")
                // Dropping the table also dropped its indices, so the unique index on uid is
                // created again. Because the index is built after the copy, two copied rows with
                // the same uid would make this statement fail and abort the migration.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_daily_task_uid ON daily_task(uid)")

                // sales_territory starts empty, and it gains a pathName column in the 26 → 27
                // step.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS sales_territory " +
                            "(   " +
                            " uid TEXT NOT NULL,    " +
                            " name TEXT NOT NULL,    " +
                            " parentUid TEXT,    " +
                            " level INTEGER NOT NULL,    " +
                            " PRIMARY KEY (uid))"
                )
            }
        }

        /**
         * 15 → 16: adds upload bookkeeping to photos. Existing photos start at zero attempts with
         * no recorded response code.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE form_answer_photo ADD COLUMN uploadAttempts INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE form_answer_photo ADD COLUMN lastUploadResponseCode INTEGER DEFAULT NULL")
            }
        }

        /**
         * 16 → 17: creates user_permission, keyed by an integer id, with an optional data text
         * column.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS user_permission " +
                            "(  " +
                            "  id INTEGER NOT NULL,  " +
                            "   name TEXT NOT NULL,  " +
                            "   data TEXT,  " +
                            "   PRIMARY KEY (id))"
                )
            }
        }

        /**
         * 17 → 18: creates five empty tables for tasks and their goals, comments, photos and work
         * logs. The tables are linked only through plain uid columns with no FOREIGN KEY clauses,
         * so SQLite neither checks these links nor cascades deletes.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS task " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   customerUid TEXT,  " +
                            "   salesTerritoryUid TEXT,  " +
                            "   taskStateId INTEGER NOT NULL,  " +
                            "   startDate TEXT NOT NULL,  " +
                            "   endDate TEXT NOT NULL,  " +
                            "   title TEXT NOT NULL,  " +
                            "   description TEXT,  " +
                            "   finalScore REAL NOT NULL,  " +
                            "   latitude REAL,  " +
                            "   longitude REAL,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                // Each goal points at its task through taskUid. quantity and finalQuantity are
                // nullable reals, and done is a required integer.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS task_goal " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   taskUid TEXT NOT NULL,  " +
                            "   description TEXT NOT NULL,  " +
                            "   quantity REAL,  " +
                            "   finalQuantity REAL,  " +
                            "   done INTEGER NOT NULL,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS task_comment " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   taskUid TEXT NOT NULL,  " +
                            "   time INTEGER NOT NULL,  " +
                            "   userUid TEXT NOT NULL,  " +
                            "   userName TEXT,  " +
                            "   description TEXT,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   savedAsDraft INTEGER NOT NULL,  " +
                            "   isEditable INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                // A photo belongs to a comment through taskCommentUid, not directly to the task.
                // It carries the same upload counters that form_answer_photo received in the 15 →
                // 16 step.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS task_photo " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   taskCommentUid TEXT NOT NULL,  " +
                            "   sequence INTEGER NOT NULL,  " +
                            "   localUri TEXT,  " +
                            "   remoteUri TEXT,  " +
                            "   uploadAttempts INTEGER NOT NULL,  " +
                            "   lastUploadResponseCode INTEGER,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   savedAsDraft INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                // endTime is nullable, so a work log row can exist before its end is recorded.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS task_work_log " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   taskUid TEXT NOT NULL,  " +
                            "   userUid TEXT NOT NULL,  " +
                            "   startTime INTEGER NOT NULL,  " +
                            "   endTime INTEGER,  " +
                            "   latitude REAL,  " +
                            "   longitude REAL,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
            }
        }

        /**
         * 18 → 19: estimatedHours is nullable, so existing tasks read NULL.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE task ADD COLUMN estimatedHours REAL")
            }
        }

        /**
         * 19 → 20: creates company with a required integer isCompetition flag.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS company " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   name TEXT NOT NULL,  " +
                            "   isCompetition INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
            }
        }

        /**
         * 20 → 21: creates schedule_exception, where the dates are required and startTime and
         * endTime are optional text.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS schedule_exception " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   exceptionTypeId INTEGER NOT NULL,  " +
                            "   name TEXT NOT NULL,  " +
                            "   collaboratorUid TEXT NOT NULL,  " +
                            "   startDate TEXT NOT NULL,  " +
                            "   endDate TEXT NOT NULL,  " +
                            "   startTime TEXT,  " +
                            "   endTime TEXT,  " +
                            "   PRIMARY KEY (uid))"
                )
            }
        }

        /**
         * 21 → 22 rebuilds customer to change constraints that ALTER TABLE cannot change.
         * createdDate, which has been NOT NULL DEFAULT 0 since 14 → 15, becomes nullable, and the
         * default of isServedByMarketing drops from 1 to 0.
         */
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS customer_temp " +
                            "(" +
                            " uid TEXT NOT NULL, " +
                            " name TEXT NOT NULL, " +
                            " latitude REAL NOT NULL, " +
                            " longitude REAL NOT NULL, " +
                            " code TEXT, " +
                            " legalName TEXT, " +
                            " address TEXT, " +
                            " salesTerritoryUid TEXT, " +
                            " phone TEXT, " +
                            " ownerName TEXT, " +
                            " isServedByMarketing INTEGER NOT NULL DEFAULT 0, " +
                            " syncState INTEGER NOT NULL, " +
                            " createdDate INTEGER, " +
                            " enabled INTEGER NOT NULL DEFAULT 1, " +
                            " PRIMARY KEY (uid)" +
                            ")"
                )
                // The copy names every column on both sides, so existing values, including each
                // customer's isServedByMarketing and createdDate, carry over unchanged. The new
                // defaults apply only to later inserts that omit those columns, and any old
                // customer column missing from this list is not copied.
                database.execSQL(
                    "INSERT INTO customer_temp(uid, name, latitude, longitude, code, " +
                            "legalName, address, salesTerritoryUid, phone, ownerName, " +
                            "isServedByMarketing, syncState, createdDate, enabled) " +
                            "SELECT uid, name, latitude, longitude," +
                            "code, legalName, address, salesTerritoryUid, phone, " +
                            "ownerName, isServedByMarketing, syncState, createdDate, enabled " +
                            "FROM customer"
                )
                // This uses the same drop-then-rename order as the daily_task rebuild, and no
                // index is created afterwards.
                database.execSQL("DROP TABLE customer")
                database.execSQL("ALTER TABLE customer_temp RENAME TO customer")
            }
        }

        /**
         * 22 → 23: every existing condition row gets operator = 1.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE form_conditional_question ADD COLUMN operator INTEGER NOT NULL DEFAULT 1")
            }
        }

        /**
         * 23 → 24 creates six empty tables, for geofence events, promotions, their comments,
         * states and types, and product category details. It also adds productCategoryTypeId to
         * product_category.
         */
        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS geofence_event " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   customerUid TEXT NOT NULL,  " +
                            "   customerVisitUid TEXT,  " +
                            "   geofenceEventTypeId INTEGER NOT NULL,  " +
                            "   geofenceEventTime INTEGER NOT NULL,  " +
                            "   latitude REAL NOT NULL,  " +
                            "   longitude REAL NOT NULL,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                // In this first layout of promotion, productUid and promotionStateId are NOT NULL.
                // The 30 → 31 step rebuilds the table and lets both be null.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS promotion " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   customerUid TEXT NOT NULL,  " +
                            "   productUid TEXT NOT NULL,  " +
                            "   promotionTypeUid TEXT NOT NULL,  " +
                            "   promotionStateId INTEGER NOT NULL,  " +
                            "   promotionLocationName TEXT,  " +
                            "   startDate TEXT,  " +
                            "   endDate TEXT,  " +
                            "   regularPrice REAL, " +
                            "   promotionalPrice TEXT, " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   lastPromotionCommentUid TEXT,  " +
                            "   PRIMARY KEY (uid))"
                )
                // Like task_comment, a promotion comment carries draft and editable flags. Like
                // the photo tables, it also carries a localUri/remoteUri pair and upload counters.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS promotion_comment " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   promotionUid TEXT NOT NULL,  " +
                            "   time INTEGER NOT NULL,  " +
                            "   userUid TEXT NOT NULL,  " +
                            "   promotionStateId INTEGER NOT NULL,  " +
                            "   comment TEXT,  " +
                            "   localUri TEXT,  " +
                            "   remoteUri TEXT,  " +
                            "   uploadAttempts INTEGER NOT NULL,  " +
                            "   lastUploadResponseCode INTEGER,  " +
                            "   syncState INTEGER NOT NULL,  " +
                            "   savedAsDraft INTEGER NOT NULL,  " +
                            "   isEditable INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS promotion_state " +
                            "(  " +
                            "  id INTEGER NOT NULL,  " +
                            "   name TEXT NOT NULL,  " +
                            "   sequence INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (id))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS promotion_type " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   name TEXT NOT NULL,  " +
                            "   instructions TEXT,  " +
                            "   sequence INTEGER NOT NULL,  " +
                            "   statesWithMandatoryPhoto TEXT,  " +
                            "  PRIMARY KEY (uid))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS product_category_detail " +
                            "(  " +
                            "  uid TEXT NOT NULL,  " +
                            "   productUid TEXT NOT NULL,  " +
                            "   rootProductCategoryUid TEXT NOT NULL,  " +
                            "   productCategoryUid TEXT NOT NULL,  " +
                            "   productCategoryTypeId INTEGER NOT NULL,  " +
                            "   PRIMARY KEY (uid))"
                )
                // Existing product categories get productCategoryTypeId = 0.
                database.execSQL("ALTER TABLE product_category ADD COLUMN productCategoryTypeId INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * 24 → 25: adds nullable customAttributes text to form_question.
         */
        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE form_question ADD COLUMN customAttributes TEXT")
            }
        }

        /**
         * 25 → 26 creates six empty asset tables and a unique index on asset_check.assetUid.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS asset (   " +
                            "assetCategoryId INTEGER NOT NULL,    " +
                            "assetStateId INTEGER NOT NULL,    " +
                            "customerUid TEXT,    " +
                            "placementDate INTEGER,    " +
                            "assetLocationId INTEGER,    " +
                            "lastCheckedTime INTEGER,    " +
                            "photoUrl TEXT,    " +
                            "description TEXT,    " +
                            "code TEXT,    " +
                            "comment TEXT,    " +
                            "uid TEXT NOT NULL,    " +
                            "syncState INTEGER NOT NULL,    " +
                            "localUri TEXT,    " +
                            "PRIMARY KEY(uid))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS asset_location (   " +
                            "id INTEGER NOT NULL,    " +
                            "name TEXT NOT NULL,    " +
                            "PRIMARY KEY(id))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS asset_category (   " +
                            "id INTEGER NOT NULL,    " +
                            "parentId INTEGER,    " +
                            "name TEXT NOT NULL,    " +
                            "sequence INTEGER NOT NULL,    " +
                            "photoUrl TEXT,    " +
                            "PRIMARY KEY(id))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS asset_checklist_item (   " +
                            "id INTEGER NOT NULL,    " +
                            "name TEXT NOT NULL,    " +
                            "sequence INTEGER NOT NULL,    " +
                            "expectedValue INTEGER NOT NULL,    " +
                            "PRIMARY KEY(id))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS asset_checklist_negative_answer_reason (   " +
                            "id INTEGER NOT NULL,    " +
                            "name TEXT NOT NULL,    " +
                            "sequence INTEGER NOT NULL,    " +
                            "assetChecklistItemId INTEGER NOT NULL,    " +
                            "PRIMARY KEY(id))"
                )
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS asset_check (   " +
                            "assetUid TEXT NOT NULL,    " +
                            "assetStateId INTEGER NOT NULL,    " +
                            "assetLocationId INTEGER NOT NULL,    " +
                            "time INTEGER NOT NULL,    " +
                            "latitude REAL NOT NULL,    " +
                            "longitude REAL NOT NULL,    " +
                            "uploadAttempts INTEGER NOT NULL,    " +
                            "lastUploadResponseCode INTEGER,    " +
                            "positiveChecklistItemIds TEXT,    " +
                            "negativeChecklistItemIds TEXT,    " +
                            "negativeAnswerReasonIds TEXT,    " +
                            "localUri TEXT,    " +
                            "photoUrl TEXT,    " +
                            "comment TEXT,    " +
                            "syncState INTEGER NOT NULL,    " +
                            "uid TEXT NOT NULL,    " +
                            "PRIMARY KEY(uid))"
                )
                // With assetUid unique, asset_check holds at most one row per asset, and a second
                // row with the same assetUid is rejected by the index.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_asset_check_assetUid ON asset_check (assetUid)")
            }
        }

        /**
         * 26 → 27 adds user_location, replaces daily_task with a new layout, and adds one nullable
         * column each to sales_territory and customer_visit. Unlike the 14 → 15 rebuild,
         * daily_task rows are not copied here, so the table is empty after this step.
         */
        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS user_location (   " +
                            "userUid TEXT NOT NULL,   " +
                            "latitude REAL,   " +
                            "longitude REAL,   " +
                            "accuracy REAL,   " +
                            "userLocationEventTypeId INTEGER NOT NULL,   " +
                            "referenceUid TEXT,   " +
                            "userNoLocationReasonId INTEGER,   " +
                            "time INTEGER NOT NULL,   " +
                            "foregroundLocation INTEGER,   " +
                            "syncState INTEGER NOT NULL,   " +
                            "uid TEXT NOT NULL,   " +
                            "PRIMARY KEY(uid))"
                )
                // The drop must come first, because with the old table still present CREATE TABLE
                // IF NOT EXISTS would keep the old layout, and Room's schema check would then
                // reject it.
                database.execSQL("DROP TABLE daily_task")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS daily_task ( " +
                            " uid TEXT NOT NULL, " +
                            "  taskDate INTEGER NOT NULL, " +
                            "  startTime INTEGER, " +
                            "  assignedMinutes INTEGER, " +
                            "  taskTypeId INTEGER NOT NULL, " +
                            "  taskSourceUid TEXT, " +
                            "  target INTEGER, " +
                            "  entityTypeId INTEGER NOT NULL, " +
                            "  entityUid TEXT NOT NULL, " +
                            "  parentUid TEXT, " +
                            "  sequence INTEGER NOT NULL, " +
                            "  done INTEGER NOT NULL DEFAULT 0, " +
                            " id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "  isLocalInstance INTEGER NOT NULL, " +
                            "  hasBegun INTEGER" +
                            ") "
                )
                // The index disappeared with the dropped table and is created again. The new table
                // is empty, so duplicates cannot make this statement fail.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_daily_task_uid ON daily_task(uid)")

                // Both added columns are nullable, so existing territories and visits read NULL.
                database.execSQL("ALTER TABLE sales_territory ADD COLUMN pathName TEXT")
                database.execSQL("ALTER TABLE customer_visit ADD COLUMN dailyTaskUid TEXT")
            }
        }

        /**
         * 27 → 28: creates promotion_issue with an autoincrement id, and adds nullable
         * promotionIssueIds text to promotion_type, promotion and promotion_comment.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS promotion_issue " +
                            "( " +
                            " id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            " name TEXT NOT NULL, " +
                            " description TEXT, " +
                            " commentRequired INTEGER NOT NULL, " +
                            " sequence INTEGER NOT NULL" +
                            ") "
                )

                // Every existing row in these three tables reads NULL for its new column.
                database.execSQL("ALTER TABLE promotion_type ADD COLUMN validPromotionIssueIds TEXT")
                database.execSQL("ALTER TABLE promotion ADD COLUMN promotionIssueIds TEXT")
                database.execSQL("ALTER TABLE promotion_comment ADD COLUMN promotionIssueIds TEXT")
            }
        }

        /**
         * 30 → 31 rebuilds promotion so that promotionStateId and productUid accept NULL, which
         * ALTER TABLE cannot do. The copy selects columns such as productBrandUid,
         * registeredByUserUid and time from the old table, so they must already exist at version
         * 30. The 28 → 29 and 29 → 30 auto-migrations run before this step.
         */
        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS new_promotion( " +
                            "customerUid TEXT NOT NULL, " +
                            " promotionTypeUid TEXT NOT NULL, " +
                            " promotionStateId INTEGER, " +
                            " productUid TEXT, " +
                            " promotionLocationName TEXT, " +
                            " startDate TEXT, " +
                            " endDate TEXT, " +
                            " regularPrice REAL, " +
                            " promotionalPrice TEXT, " +
                            " lastPromotionCommentUid TEXT, " +
                            " promotionIssueIds TEXT, " +
                            " productBrandUid TEXT, " +
                            " productCategoryUid TEXT, " +
                            " productDescription TEXT, " +
                            " promotionLocationUid TEXT, " +
                            " registeredByUserUid TEXT, " +
                            " time INTEGER, " +
                            " description TEXT, " +
                            " syncState INTEGER NOT NULL, " +
                            " uid TEXT NOT NULL, " +
                            " PRIMARY KEY(uid))"
                )

                // Both column lists use the same order, so each value lands in the column of the
                // same name, and every existing promotion keeps its uid, syncState and other
                // values.
                database.execSQL(
                    "INSERT INTO new_promotion( customerUid,  promotionTypeUid,  promotionStateId," +
                            " productUid," +
                            "  promotionLocationName,  startDate,  endDate,  regularPrice," +
                            "  promotionalPrice,  lastPromotionCommentUid,  promotionIssueIds," +
                            "  productBrandUid,  productCategoryUid,  productDescription," +
                            "  promotionLocationUid,  registeredByUserUid,  time,  description," +
                            "  syncState,  uid ) " +
                            "SELECT  customerUid,  promotionTypeUid,  promotionStateId," +
                            " productUid," +
                            "  promotionLocationName,  startDate,  endDate,  regularPrice," +
                            "  promotionalPrice,  lastPromotionCommentUid,  promotionIssueIds," +
                            "  productBrandUid,  productCategoryUid,  productDescription," +
                            "  promotionLocationUid,  registeredByUserUid,  time,  description," +
                            "  syncState,  uid " +
                            " FROM promotion"
                )

                // Dropping the old table frees the name promotion for the rename, and no index is
                // created afterwards.
                database.execSQL("DROP TABLE promotion")
                database.execSQL("ALTER TABLE new_promotion RENAME TO promotion")
            }
        }
    }
}
