/*
 * Supplies the concrete Room database for the app: it creates, validates and drops a fixed set of
 * SQLite tables plus one view, and hands out one lazily built DAO object per DAO type, each bound
 * to this instance. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks run when the
 * file is opened: createAllTables on a new file, migrations or dropAllTables on an older one,
 * onValidateSchema to check the result, and onOpen to start change tracking.
 * createInvalidationTracker names every table and ties the view to promotion_check, so writes to
 * that table reach observers of the view. clearAllTables empties every table in one transaction,
 * then checkpoints and compacts the file. The same table list appears in the tracker,
 * clearAllTables, createAllTables, dropAllTables and onValidateSchema, and all copies must change
 * together.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

/**
 * Implements the abstract DAO getters of AppDatabase and the RoomDatabase hooks for schema, change
 * tracking, migrations and converters. The object holds no row data; its own state is only the
 * cached DAO references, while the open callbacks read and write the inherited mCallbacks and
 * mDatabase fields.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field stays null until its getter first runs and is never set back to null anywhere
     * here, so once filled it holds the same instance for the life of this database object.
     * volatile makes the write done under the lock visible to threads that later take the unlocked
     * fast path, together with the fully built object it points to.
     */
    private volatile AssetCategoryDao _assetCategoryDao;

    private volatile AssetCheckDao _assetCheckDao;

    private volatile AssetChecklistItemDao _assetChecklistItemDao;

    private volatile AssetChecklistNegativeAnswerReasonDao _assetChecklistNegativeAnswerReasonDao;

    private volatile AssetDao _assetDao;

    private volatile AssetLocationDao _assetLocationDao;

    private volatile CompanyDao _companyDao;

    private volatile CustomerDao _customerDao;

    private volatile CustomerVisitDao _customerVisitDao;

    private volatile CustomerVisitLocationDao _customerVisitLocationDao;

    private volatile DailyTaskDao _dailyTaskDao;

    private volatile FormAnswerDao _formAnswerDao;

    private volatile FormAnswerPhotoDao _formAnswerPhotoDao;

    private volatile FormApplicationDao _formApplicationDao;

    private volatile FormConditionalQuestionDao _formConditionalQuestionDao;

    private volatile FormQuestionDao _formQuestionDao;

    private volatile FormTemplateDao _formTemplateDao;

    private volatile FormTemplateProductDao _formTemplateProductDao;

    private volatile FormTemplateSectionDao _formTemplateSectionDao;

    private volatile GeofenceEventDao _geofenceEventDao;

    private volatile MeasureUnitDao _measureUnitDao;

    private volatile PackagingDao _packagingDao;

    private volatile ProductBrandByCategoryDao _productBrandByCategoryDao;

    private volatile ProductCategoryDao _productCategoryDao;

    private volatile ProductCategoryDetailDao _productCategoryDetailDao;

    private volatile ProductDao _productDao;

    private volatile ProductFormAnswerDao _productFormAnswerDao;

    private volatile ProductFormApplicationDao _productFormApplicationDao;

    private volatile ProductFormQuestionDao _productFormQuestionDao;

    private volatile ProductFormQuestionOptionDao _productFormQuestionOptionDao;

    private volatile PromotionCheckDao _promotionCheckDao;

    private volatile PromotionCommentDao _promotionCommentDao;

    private volatile PromotionDao _promotionDao;

    private volatile PromotionIssueDao _promotionIssueDao;

    private volatile PromotionLocationDao _promotionLocationDao;

    private volatile PromotionStateDao _promotionStateDao;

    private volatile PromotionTypeDao _promotionTypeDao;

    /**
     * This field is filled by formQuestionOptionDao(), not by a getter whose name matches the
     * field; when tracing that DAO, follow the field and the type QuestionOptionDao rather than
     * the getter name.
     */
    private volatile QuestionOptionDao _questionOptionDao;

    private volatile SalesTerritoryDao _salesTerritoryDao;

    private volatile ScheduleExceptionDao _scheduleExceptionDao;

    private volatile TaskCommentDao _taskCommentDao;

    private volatile TaskDao _taskDao;

    private volatile TaskGoalDao _taskGoalDao;

    private volatile TaskPhotoDao _taskPhotoDao;

    private volatile TaskWorkLogDao _taskWorkLogDao;

    private volatile UserLocationDao _userLocationDao;

    private volatile UserPermissionDao _userPermissionDao;

    /**
     * Returns the single AssetCategoryDao for this database, building AssetCategoryDao_Impl on the
     * first call. Every DAO getter below follows these same double-checked steps, so the notes
     * here apply to all of them.
     */
    @Override
    public AssetCategoryDao assetCategoryDao() {
        // Fast path: once the field is set, callers return it without taking the lock, so every
        // call after the first costs one volatile read and one return.
        if (_assetCategoryDao != null) {
            return _assetCategoryDao;
        }
        // Locks on the database object itself, the same monitor every other DAO getter uses, so
        // concurrent first calls for different DAOs briefly wait for one another; after creation
        // no getter locks again.
        synchronized (this) {
            // Second check under the lock: two threads can both see null at the fast path, and the
            // one that enters second finds the field already set and skips construction, so only
            // one impl object is ever built.
            if(_assetCategoryDao == null) {
                // The impl receives this database object, so it is tied to this instance and not
                // to any particular connection. If its constructor throws, the assignment never
                // happens, the field stays null and the next call tries again.
                _assetCategoryDao = new AssetCategoryDao_Impl(this);
            }
            // Returns, while still holding the lock, the value just checked or written, so this
            // path can never hand back null after a normal construction.
            return _assetCategoryDao;
        }
    }

    /**
     * Same lazy scheme for AssetCheckDao_Impl. The fast path reads the field twice, once to test
     * and once to return; that is sound only because the field moves from null to non-null once
     * and never back, so both reads see the same object.
     */
    @Override
    public AssetCheckDao assetCheckDao() {
        if (_assetCheckDao != null) {
            return _assetCheckDao;
        }
        synchronized (this) {
            if(_assetCheckDao == null) {
                _assetCheckDao = new AssetCheckDao_Impl(this);
            }
            return _assetCheckDao;
        }
    }

    /**
     * Lazily builds AssetChecklistItemDao_Impl. Repeated calls from any thread are cheap after the
     * first, so callers may ask for the DAO each time they need it instead of keeping their own
     * copy.
     */
    @Override
    public AssetChecklistItemDao assetChecklistItemDao() {
        if (_assetChecklistItemDao != null) {
            return _assetChecklistItemDao;
        }
        synchronized (this) {
            if(_assetChecklistItemDao == null) {
                _assetChecklistItemDao = new AssetChecklistItemDao_Impl(this);
            }
            return _assetChecklistItemDao;
        }
    }

    /**
     * Builds AssetChecklistNegativeAnswerReasonDao_Impl once per database object. A second
     * AppDatabase_Impl instance gets its own DAO, because the cache lives in an instance field,
     * not a static one.
     */
    @Override
    public AssetChecklistNegativeAnswerReasonDao assetChecklistNegativeAnswerReasonDao() {
        if (_assetChecklistNegativeAnswerReasonDao != null) {
            return _assetChecklistNegativeAnswerReasonDao;
        }
        synchronized (this) {
            if(_assetChecklistNegativeAnswerReasonDao == null) {
                _assetChecklistNegativeAnswerReasonDao = new AssetChecklistNegativeAnswerReasonDao_Impl(this);
            }
            return _assetChecklistNegativeAnswerReasonDao;
        }
    }

    /**
     * Lazy AssetDao_Impl. Nothing constructs DAOs when the database is built or opened; a DAO type
     * that is never requested is never created.
     */
    @Override
    public AssetDao assetDao() {
        if (_assetDao != null) {
            return _assetDao;
        }
        synchronized (this) {
            if(_assetDao == null) {
                _assetDao = new AssetDao_Impl(this);
            }
            return _assetDao;
        }
    }

    /**
     * Lazy AssetLocationDao_Impl. The converter list for AssetLocationDao in
     * getRequiredTypeConverters is read through a static call on the impl class, so registering
     * converters does not depend on this getter having run.
     */
    @Override
    public AssetLocationDao assetLocationDao() {
        if (_assetLocationDao != null) {
            return _assetLocationDao;
        }
        synchronized (this) {
            if(_assetLocationDao == null) {
                _assetLocationDao = new AssetLocationDao_Impl(this);
            }
            return _assetLocationDao;
        }
    }

    /**
     * Builds the tracker that turns table writes into change notifications for observers. It
     * receives every table name, an empty shadow-table map and a map from the single view to the
     * table it reads.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No entry is ever added here, so every table reports its changes under its own name and
        // none is redirected to another table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Queries on promotion_checked_by_current_day_view are tied to promotion_check through
        // this map: an insert, update or delete on promotion_check invalidates them. A change in
        // the view's result that comes only from the clock, such as the local day rolling over,
        // touches no table and therefore triggers no notification.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
        HashSet<String> _tables_1 = new HashSet<String>(1);
        _tables_1.add("promotion_check");
        _viewTables.put("promotion_checked_by_current_day_view", _tables_1);
        // The names follow the createAllTables order exactly; a table created there but left out
        // of this list would take writes that no observer is told about.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "company","customer","customer_visit","customer_visit_location","daily_task","form_answer","form_answer_photo","form_application","form_conditional_question","form_template","form_template_product","form_template_section","form_question","form_question_option","measure_unit","packaging","product","product_category","product_form_answer","product_form_application","product_form_question","product_form_question_option","promotion","promotion_comment","promotion_state","promotion_type","sales_territory","task_comment","task","task_goal","task_photo","task_work_log","user_permission","schedule_exception","geofence_event","product_category_detail","asset","asset_location","asset_category","asset_checklist_item","asset_checklist_negative_answer_reason","asset_check","user_location","promotion_issue","promotion_check","promotion_location","product_brand_by_category");
    }

    /**
     * Deletes all rows from every table in one transaction, then forces a WAL checkpoint and
     * compacts the file. The view needs no delete of its own because it holds no rows; it empties
     * once promotion_check does. Schema, indices and room_master_table stay, so the next open
     * validates exactly as before.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database builder allowed main-thread
        // queries; the deletes, checkpoint and VACUUM all run on the calling thread.
        super.assertNotMainThread();
        // Takes the writable connection before the transaction starts, because the finally block
        // needs it for the checkpoint and VACUUM even when one of the deletes fails.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share this one transaction: if any statement throws,
            // setTransactionSuccessful is never reached, endTransaction rolls the work back, and
            // no table is left half cleared.
            super.beginTransaction();
            // No table declares a foreign key, so the order of these deletes has no effect on the
            // outcome; it only mirrors the tracker's table list, which makes comparing the two
            // lists easy.
            _db.execSQL("DELETE FROM `company`");
            _db.execSQL("DELETE FROM `customer`");
            _db.execSQL("DELETE FROM `customer_visit`");
            _db.execSQL("DELETE FROM `customer_visit_location`");
            // DELETE does not reset AUTOINCREMENT: the sqlite_sequence counter survives, so if
            // daily_task's highest id was 57 before the clear, the next row inserted after it
            // still gets 58, not 1.
            _db.execSQL("DELETE FROM `daily_task`");
            _db.execSQL("DELETE FROM `form_answer`");
            _db.execSQL("DELETE FROM `form_answer_photo`");
            _db.execSQL("DELETE FROM `form_application`");
            _db.execSQL("DELETE FROM `form_conditional_question`");
            _db.execSQL("DELETE FROM `form_template`");
            _db.execSQL("DELETE FROM `form_template_product`");
            _db.execSQL("DELETE FROM `form_template_section`");
            _db.execSQL("DELETE FROM `form_question`");
            _db.execSQL("DELETE FROM `form_question_option`");
            _db.execSQL("DELETE FROM `measure_unit`");
            _db.execSQL("DELETE FROM `packaging`");
            _db.execSQL("DELETE FROM `product`");
            _db.execSQL("DELETE FROM `product_category`");
            _db.execSQL("DELETE FROM `product_form_answer`");
            _db.execSQL("DELETE FROM `product_form_application`");
            _db.execSQL("DELETE FROM `product_form_question`");
            _db.execSQL("DELETE FROM `product_form_question_option`");
            _db.execSQL("DELETE FROM `promotion`");
            _db.execSQL("DELETE FROM `promotion_comment`");
            _db.execSQL("DELETE FROM `promotion_state`");
            _db.execSQL("DELETE FROM `promotion_type`");
            _db.execSQL("DELETE FROM `sales_territory`");
            _db.execSQL("DELETE FROM `task_comment`");
            _db.execSQL("DELETE FROM `task`");
            _db.execSQL("DELETE FROM `task_goal`");
            _db.execSQL("DELETE FROM `task_photo`");
            _db.execSQL("DELETE FROM `task_work_log`");
            _db.execSQL("DELETE FROM `user_permission`");
            _db.execSQL("DELETE FROM `schedule_exception`");
            _db.execSQL("DELETE FROM `geofence_event`");
            _db.execSQL("DELETE FROM `product_category_detail`");
            _db.execSQL("DELETE FROM `asset`");
            _db.execSQL("DELETE FROM `asset_location`");
            _db.execSQL("DELETE FROM `asset_category`");
            _db.execSQL("DELETE FROM `asset_checklist_item`");
            _db.execSQL("DELETE FROM `asset_checklist_negative_answer_reason`");
            _db.execSQL("DELETE FROM `asset_check`");
            _db.execSQL("DELETE FROM `user_location`");
            _db.execSQL("DELETE FROM `promotion_issue`");
            _db.execSQL("DELETE FROM `promotion_check`");
            _db.execSQL("DELETE FROM `promotion_location`");
            _db.execSQL("DELETE FROM `product_brand_by_category`");
            // Marks the transaction for commit; this runs only after every delete above has
            // succeeded.
            super.setTransactionSuccessful();
        } finally {
            // Ended through the database class rather than on _db directly, so Room can also
            // refresh its invalidation tracker once no transaction remains, and observers of every
            // table learn that the rows are gone.
            super.endTransaction();
            // A FULL checkpoint copies the committed content of the write-ahead log back into the
            // main database file before VACUUM rebuilds it; the returned cursor is only closed.
            // Being in finally, it runs after a rollback too.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is issued only when no transaction is open. VACUUM rebuilds the whole file,
            // so the pages freed by the deletes are returned rather than kept as free space inside
            // it. On a large database this is the slowest step of the clear.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CompanyDao companyDao() {
        if (_companyDao != null) {
            return _companyDao;
        }
        synchronized (this) {
            if(_companyDao == null) {
                _companyDao = new CompanyDao_Impl(this);
            }
            return _companyDao;
        }
    }

    /**
     * Builds the SQLite helper for this database. RoomOpenHelper wraps the delegate below and,
     * when the file is opened, decides whether to create tables, run migrations, or drop and
     * recreate, and then validates; the factory from the configuration produces the helper that
     * actually owns the file.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // 31 is the schema version this delegate describes. A file stored at a lower version is
        // brought up through the migrations Room knows of, or through dropAllTables followed by
        // createAllTables when the builder allowed destructive fallback.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
            // Runs on a brand-new file. Every table, index and view here must produce exactly the
            // columns, types, nullability, key positions and indices that onValidateSchema
            // expects, because RoomOpenHelper validates a fresh file just as it validates a
            // migrated one.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every CREATE TABLE carries IF NOT EXISTS, so a table already present in the file
                // is left as it is rather than raising an error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `isCompetition` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // Column order in these statements does not matter to validation, which compares
                // columns by name; here the key uid sits near the end of the list yet is still the
                // primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `code` TEXT, `legalName` TEXT, `address` TEXT, `salesTerritoryUid` TEXT, `phone` TEXT, `ownerName` TEXT, `isServedByMarketing` INTEGER NOT NULL, `uid` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `createdDate` INTEGER, `enabled` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `customer_visit` (`userUid` TEXT NOT NULL, `customerUid` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `latitude` REAL, `longitude` REAL, `dailyTaskUid` TEXT, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `customer_visit_location` (`uid` TEXT NOT NULL, `customerVisitUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`uid`))");
                // daily_task is the only table keyed by an AUTOINCREMENT integer id; its text uid
                // is kept distinct by the unique index created next, not by the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `daily_task` (`uid` TEXT NOT NULL, `taskDate` INTEGER NOT NULL, `startTime` INTEGER, `assignedMinutes` INTEGER, `taskTypeId` INTEGER NOT NULL, `taskSourceUid` TEXT, `target` INTEGER, `entityTypeId` INTEGER NOT NULL, `entityUid` TEXT NOT NULL, `parentUid` TEXT, `sequence` INTEGER NOT NULL, `done` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isLocalInstance` INTEGER NOT NULL, `hasBegun` INTEGER)");
                // With this index a second daily_task row carrying an existing uid conflicts with
                // the first, so the insert either fails or replaces the old row depending on the
                // conflict strategy of the statement used.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_daily_task_uid` ON `daily_task` (`uid`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_answer` (`uid` TEXT NOT NULL, `formApplicationUid` TEXT NOT NULL, `formQuestionUid` TEXT NOT NULL, `formQuestionTypeId` INTEGER NOT NULL, `value` TEXT, `formQuestionOptionUids` TEXT, `editable` INTEGER NOT NULL, `isConditionalRequired` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_answer_photo` (`formAnswerUi` TEXT NOT NULL, `localUri` TEXT NOT NULL, `remoteUri` TEXT, `uploadAttempts` INTEGER NOT NULL, `lastUploadResponseCode` INTEGER, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_application` (`formTemplateUid` TEXT NOT NULL, `customerUid` TEXT NOT NULL, `userUid` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `customerVisitUid` TEXT NOT NULL, `stateId` INTEGER NOT NULL, `endTime` INTEGER, `latitude` REAL, `longitude` REAL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_conditional_question` (`uid` TEXT NOT NULL, `parentQuestionUid` TEXT NOT NULL, `parentQuestionOptionUid` TEXT NOT NULL, `formConditionalActionId` INTEGER NOT NULL, `formSectionUid` TEXT, `questionUid` TEXT, `operator` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_template` (`uid` TEXT NOT NULL, `title` TEXT NOT NULL, `formTypeId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `requiredForm` INTEGER NOT NULL, `workdayIds` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_template_product` (`uid` TEXT NOT NULL, `productUid` TEXT NOT NULL, `formTemplateUid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_template_section` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `formTemplateUid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_question` (`uid` TEXT NOT NULL, `formQuestionTypeId` INTEGER NOT NULL, `formSectionUid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `required` INTEGER NOT NULL, `description` TEXT NOT NULL, `productFormTemplateUid` TEXT, `customAttributes` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_question_option` (`uid` TEXT NOT NULL, `formQuestionUid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `measure_unit` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `diminutive` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `packaging` (`uid` TEXT NOT NULL, `productUid` TEXT NOT NULL, `measureUnitUid` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`uid` TEXT NOT NULL, `companyUid` TEXT NOT NULL, `name` TEXT NOT NULL, `weight` REAL NOT NULL, `weightMeasureUnitId` INTEGER NOT NULL, `volume` REAL NOT NULL, `volumeMeasureUnitId` INTEGER NOT NULL, `isCompetition` INTEGER NOT NULL, `productCategoryUid` TEXT, `code` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_category` (`uid` TEXT NOT NULL, `companyUid` TEXT NOT NULL, `level` INTEGER NOT NULL, `name` TEXT NOT NULL, `isCompetition` INTEGER NOT NULL, `productCategoryTypeId` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_form_answer` (`uid` TEXT NOT NULL, `productFormApplicationUid` TEXT NOT NULL, `productQuestionTypeId` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_form_application` (`uid` TEXT NOT NULL, `formApplicationUid` TEXT NOT NULL, `productUid` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_form_question` (`uid` TEXT NOT NULL, `formTemplateUid` TEXT NOT NULL, `productQuestionTypeId` INTEGER NOT NULL, `required` INTEGER NOT NULL, `question` TEXT NOT NULL, `defaultSelectionUids` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_form_question_option` (`uid` TEXT NOT NULL, `formTemplateUid` TEXT NOT NULL, `productQuestionOptionUid` TEXT NOT NULL, `productQuestionTypeId` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // Only customerUid, promotionTypeUid, syncState and uid are NOT NULL; the other
                // sixteen columns accept null, and onValidateSchema mirrors each of those choices
                // column by column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`customerUid` TEXT NOT NULL, `promotionTypeUid` TEXT NOT NULL, `promotionStateId` INTEGER, `productUid` TEXT, `promotionLocationName` TEXT, `startDate` TEXT, `endDate` TEXT, `regularPrice` REAL, `promotionalPrice` TEXT, `lastPromotionCommentUid` TEXT, `promotionIssueIds` TEXT, `productBrandUid` TEXT, `productCategoryUid` TEXT, `productDescription` TEXT, `promotionLocationUid` TEXT, `registeredByUserUid` TEXT, `time` INTEGER, `description` TEXT, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_comment` (`promotionUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `userUid` TEXT NOT NULL, `promotionStateId` INTEGER NOT NULL, `comment` TEXT, `localUri` TEXT, `remoteUri` TEXT, `uploadAttempts` INTEGER NOT NULL, `lastUploadResponseCode` INTEGER, `savedAsDraft` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `promotionIssueIds` TEXT, `promotionCheckUid` TEXT, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_state` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_type` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `instructions` TEXT, `sequence` INTEGER NOT NULL, `statesWithMandatoryPhoto` TEXT, `validPromotionIssueIds` TEXT, `mobileCanRegister` INTEGER, `requiredPromotionLocation` INTEGER, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sales_territory` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `parentUid` TEXT, `level` INTEGER NOT NULL, `pathName` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_comment` (`taskUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `userUid` TEXT NOT NULL, `userName` TEXT, `description` TEXT, `savedAsDraft` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`customerUid` TEXT, `salesTerritoryUid` TEXT, `taskStateId` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `finalScore` REAL NOT NULL, `latitude` REAL, `longitude` REAL, `estimatedHours` REAL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_goal` (`taskUid` TEXT NOT NULL, `description` TEXT NOT NULL, `quantity` REAL, `finalQuantity` REAL, `done` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_photo` (`taskCommentUid` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `localUri` TEXT, `remoteUri` TEXT, `uploadAttempts` INTEGER NOT NULL, `lastUploadResponseCode` INTEGER, `savedAsDraft` INTEGER NOT NULL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_work_log` (`taskUid` TEXT NOT NULL, `userUid` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `latitude` REAL, `longitude` REAL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_permission` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_exception` (`uid` TEXT NOT NULL, `exceptionTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `collaboratorUid` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `startTime` TEXT, `endTime` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_event` (`customerUid` TEXT NOT NULL, `customerVisitUid` TEXT, `geofenceEventTypeId` INTEGER NOT NULL, `geofenceEventTime` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_category_detail` (`uid` TEXT NOT NULL, `productUid` TEXT NOT NULL, `rootProductCategoryUid` TEXT NOT NULL, `productCategoryUid` TEXT NOT NULL, `productCategoryTypeId` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`assetCategoryId` INTEGER NOT NULL, `assetStateId` INTEGER NOT NULL, `customerUid` TEXT, `placementDate` INTEGER, `assetLocationId` INTEGER, `lastCheckedTime` INTEGER, `photoUrl` TEXT, `description` TEXT, `code` TEXT, `comment` TEXT, `uid` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `localUri` TEXT, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_location` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_category` (`id` INTEGER NOT NULL, `parentId` INTEGER, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `photoUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_checklist_item` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `expectedValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_checklist_negative_answer_reason` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `assetChecklistItemId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_check` (`assetUid` TEXT NOT NULL, `assetStateId` INTEGER NOT NULL, `assetLocationId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `uploadAttempts` INTEGER NOT NULL, `lastUploadResponseCode` INTEGER, `positiveChecklistItemIds` TEXT, `negativeChecklistItemIds` TEXT, `negativeAnswerReasonIds` TEXT, `localUri` TEXT, `photoUrl` TEXT, `comment` TEXT, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // At most one asset_check row can exist per assetUid; inserting a second check for
                // the same asset conflicts with the first instead of adding another row.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_asset_check_assetUid` ON `asset_check` (`assetUid`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_location` (`userUid` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `userLocationEventTypeId` INTEGER NOT NULL, `referenceUid` TEXT, `userNoLocationReasonId` INTEGER, `time` INTEGER NOT NULL, `foregroundLocation` INTEGER, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_issue` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `commentRequired` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_check` (`promotionUid` TEXT NOT NULL, `time` INTEGER NOT NULL, `userUid` TEXT NOT NULL, `syncState` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_location` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_brand_by_category` (`uid` TEXT NOT NULL, `productBrandUid` TEXT NOT NULL, `productCategoryUid` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                // The view divides time by 1000 with integer division to turn milliseconds into
                // seconds, so 5400123 becomes 5400, reads that as a local-time date, and keeps
                // rows whose date equals the current local date, grouped to one row per
                // promotionUid. This text must stay identical to the copy in onValidateSchema,
                // which compares view SQL verbatim.
                db.execSQL("CREATE VIEW `promotion_checked_by_current_day_view` AS SELECT promotionUid, time, userUid, uid FROM promotion_check WHERE date(time/1000, 'unixepoch', 'localtime') = date('now', 'localtime') group by promotionUid");
                // room_master_table holds the identity hash of the schema; on later opens
                // RoomOpenHelper compares the stored value with the first hash passed to its
                // constructor, so this literal and that argument must be the same string.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, overwriting any earlier
                // hash instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1f612abeb38147c1b428faabcda0fa3')");
            }

            // Removes every table and the view when Room resets the file destructively, then
            // informs each callback. RoomOpenHelper follows this with createAllTables, so the file
            // ends up empty but with the current schema.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // IF EXISTS lets every drop succeed even on a file that lacks some of these
                // tables, so one missing table does not stop the reset halfway.
                db.execSQL("DROP TABLE IF EXISTS `company`");
                db.execSQL("DROP TABLE IF EXISTS `customer`");
                db.execSQL("DROP TABLE IF EXISTS `customer_visit`");
                db.execSQL("DROP TABLE IF EXISTS `customer_visit_location`");
                db.execSQL("DROP TABLE IF EXISTS `daily_task`");
                db.execSQL("DROP TABLE IF EXISTS `form_answer`");
                db.execSQL("DROP TABLE IF EXISTS `form_answer_photo`");
                db.execSQL("DROP TABLE IF EXISTS `form_application`");
                db.execSQL("DROP TABLE IF EXISTS `form_conditional_question`");
                db.execSQL("DROP TABLE IF EXISTS `form_template`");
                db.execSQL("DROP TABLE IF EXISTS `form_template_product`");
                db.execSQL("DROP TABLE IF EXISTS `form_template_section`");
                db.execSQL("DROP TABLE IF EXISTS `form_question`");
                db.execSQL("DROP TABLE IF EXISTS `form_question_option`");
                db.execSQL("DROP TABLE IF EXISTS `measure_unit`");
                db.execSQL("DROP TABLE IF EXISTS `packaging`");
                db.execSQL("DROP TABLE IF EXISTS `product`");
                db.execSQL("DROP TABLE IF EXISTS `product_category`");
                db.execSQL("DROP TABLE IF EXISTS `product_form_answer`");
                db.execSQL("DROP TABLE IF EXISTS `product_form_application`");
                db.execSQL("DROP TABLE IF EXISTS `product_form_question`");
                db.execSQL("DROP TABLE IF EXISTS `product_form_question_option`");
                db.execSQL("DROP TABLE IF EXISTS `promotion`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_comment`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_state`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_type`");
                db.execSQL("DROP TABLE IF EXISTS `sales_territory`");
                db.execSQL("DROP TABLE IF EXISTS `task_comment`");
                db.execSQL("DROP TABLE IF EXISTS `task`");
                db.execSQL("DROP TABLE IF EXISTS `task_goal`");
                db.execSQL("DROP TABLE IF EXISTS `task_photo`");
                db.execSQL("DROP TABLE IF EXISTS `task_work_log`");
                db.execSQL("DROP TABLE IF EXISTS `user_permission`");
                db.execSQL("DROP TABLE IF EXISTS `schedule_exception`");
                db.execSQL("DROP TABLE IF EXISTS `geofence_event`");
                db.execSQL("DROP TABLE IF EXISTS `product_category_detail`");
                db.execSQL("DROP TABLE IF EXISTS `asset`");
                db.execSQL("DROP TABLE IF EXISTS `asset_location`");
                db.execSQL("DROP TABLE IF EXISTS `asset_category`");
                db.execSQL("DROP TABLE IF EXISTS `asset_checklist_item`");
                db.execSQL("DROP TABLE IF EXISTS `asset_checklist_negative_answer_reason`");
                db.execSQL("DROP TABLE IF EXISTS `asset_check`");
                db.execSQL("DROP TABLE IF EXISTS `user_location`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_issue`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_check`");
                db.execSQL("DROP TABLE IF EXISTS `promotion_location`");
                db.execSQL("DROP TABLE IF EXISTS `product_brand_by_category`");
                // The view needs its own DROP VIEW: dropping promotion_check above does not remove
                // it, and if it stayed, the CREATE VIEW in createAllTables, which has no IF NOT
                // EXISTS, would fail on the rebuild.
                db.execSQL("DROP VIEW IF EXISTS `promotion_checked_by_current_day_view`");
                // mCallbacks may be null when no callback was registered, hence the check; each
                // registered callback hears about the destructive migration only after all drops
                // have run, in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Called once, right after createAllTables, on a new file. It creates nothing itself
            // beyond what createAllTables already made; the registered callbacks may add more.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // The null check covers a database built without callbacks; the loop reads the
                // size once and walks the list by index.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback receives the new database, in registration order.
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or migration and after validation. The connection
            // is stored in mDatabase first, and the invalidation tracker is set up on it before
            // any callback runs, so writes made from a callback's onOpen are already tracked.
            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Before migrations touch any table, removes Room's FTS content-sync triggers from the
            // file; this schema declares no FTS tables, and onPostMigrate does not recreate any.
            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing runs after migrations; RoomOpenHelper goes on to validate the migrated file
            // with onValidateSchema.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Checks each table in turn by building the expected TableInfo and comparing it with
            // TableInfo.read from the file, then checks the view. It stops at the first mismatch
            // and returns a failed result naming that table, its entity class and both
            // descriptions; RoomOpenHelper treats a failed result as fatal, so only one
            // mismatching table is reported per attempt.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase db) {
                // Each column entry gives the name, declared type, NOT NULL flag, position in the
                // primary key (1 for the key column, 0 otherwise), default value (null meaning no
                // DEFAULT clause) and source. company expects three non-null columns keyed by uid.
                final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(3);
                _columnsCompany.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCompany.put("isCompetition", new TableInfo.Column("isCompetition", "INTEGER", true, 0, null, 1));
                // Every table's expected foreign-key set is left empty, matching CREATE statements
                // that contain no REFERENCES clause; a foreign key added to the file alone would
                // make the comparison fail.
                final HashSet _foreignKeysCompany = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
                // TableInfo.read inspects the live table; a table that does not exist reads back
                // with no columns, so it never equals the expected info and validation fails for
                // it.
                final TableInfo _existingCompany = TableInfo.read(db, "company");
                // equals compares the column maps by name, plus foreign keys and indices, so
                // column order is irrelevant while any change of type, nullability, default or key
                // position is a mismatch.
                if (!_infoCompany.equals(_existingCompany)) {
                    return new RoomOpenHelper.ValidationResult(false, "company(com.valleno.tradex.data.entity.Company).\n"
                            + " Expected:\n" + _infoCompany + "\n"
                            + " Found:\n" + _existingCompany);
                }
                // customer expects 14 columns; uid is the key at position 1, and code, legalName,
                // address, salesTerritoryUid, phone, ownerName and createdDate are the seven
                // columns allowed to be null.
                final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(14);
                _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCustomer.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsCustomer.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsCustomer.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columnsCustomer.put("legalName", new TableInfo.Column("legalName", "TEXT", false, 0, null, 1));
                _columnsCustomer.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsCustomer.put("salesTerritoryUid", new TableInfo.Column("salesTerritoryUid", "TEXT", false, 0, null, 1));
                _columnsCustomer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsCustomer.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, 1));
                _columnsCustomer.put("isServedByMarketing", new TableInfo.Column("isServedByMarketing", "INTEGER", true, 0, null, 1));
                _columnsCustomer.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsCustomer.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsCustomer.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, 1));
                _columnsCustomer.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysCustomer = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
                final TableInfo _existingCustomer = TableInfo.read(db, "customer");
                if (!_infoCustomer.equals(_existingCustomer)) {
                    return new RoomOpenHelper.ValidationResult(false, "customer(com.valleno.tradex.data.entity.Customer).\n"
                            + " Expected:\n" + _infoCustomer + "\n"
                            + " Found:\n" + _existingCustomer);
                }
                // customer_visit expects 9 columns keyed by uid; endTime, latitude, longitude and
                // dailyTaskUid are nullable, while startTime, customerUid, userUid and syncState
                // must be present.
                final HashMap<String, TableInfo.Column> _columnsCustomerVisit = new HashMap<String, TableInfo.Column>(9);
                _columnsCustomerVisit.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsCustomerVisit.put("customerUid", new TableInfo.Column("customerUid", "TEXT", true, 0, null, 1));
                _columnsCustomerVisit.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsCustomerVisit.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                _columnsCustomerVisit.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsCustomerVisit.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsCustomerVisit.put("dailyTaskUid", new TableInfo.Column("dailyTaskUid", "TEXT", false, 0, null, 1));
                _columnsCustomerVisit.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsCustomerVisit.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysCustomerVisit = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCustomerVisit = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomerVisit = new TableInfo("customer_visit", _columnsCustomerVisit, _foreignKeysCustomerVisit, _indicesCustomerVisit);
                final TableInfo _existingCustomerVisit = TableInfo.read(db, "customer_visit");
                if (!_infoCustomerVisit.equals(_existingCustomerVisit)) {
                    return new RoomOpenHelper.ValidationResult(false, "customer_visit(com.valleno.tradex.data.entity.CustomerVisit).\n"
                            + " Expected:\n" + _infoCustomerVisit + "\n"
                            + " Found:\n" + _existingCustomerVisit);
                }
                // customer_visit_location expects 5 columns, all NOT NULL, with uid as key; time
                // is INTEGER and the coordinates are REAL.
                final HashMap<String, TableInfo.Column> _columnsCustomerVisitLocation = new HashMap<String, TableInfo.Column>(5);
                _columnsCustomerVisitLocation.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsCustomerVisitLocation.put("customerVisitUid", new TableInfo.Column("customerVisitUid", "TEXT", true, 0, null, 1));
                _columnsCustomerVisitLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsCustomerVisitLocation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsCustomerVisitLocation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysCustomerVisitLocation = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCustomerVisitLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomerVisitLocation = new TableInfo("customer_visit_location", _columnsCustomerVisitLocation, _foreignKeysCustomerVisitLocation, _indicesCustomerVisitLocation);
                final TableInfo _existingCustomerVisitLocation = TableInfo.read(db, "customer_visit_location");
                if (!_infoCustomerVisitLocation.equals(_existingCustomerVisitLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "customer_visit_location(com.valleno.tradex.data.entity.CustomerVisitLocation).\n"
                            + " Expected:\n" + _infoCustomerVisitLocation + "\n"
                            + " Found:\n" + _existingCustomerVisitLocation);
                }
                // daily_task expects 15 columns with the integer id as key and uid as an ordinary
                // NOT NULL column. The expected index set holds index_daily_task_uid, unique on
                // uid in ascending order, so a file missing that index fails here even if every
                // column matches.
                final HashMap<String, TableInfo.Column> _columnsDailyTask = new HashMap<String, TableInfo.Column>(15);
                _columnsDailyTask.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                _columnsDailyTask.put("taskDate", new TableInfo.Column("taskDate", "INTEGER", true, 0, null, 1));
                _columnsDailyTask.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
                _columnsDailyTask.put("assignedMinutes", new TableInfo.Column("assignedMinutes", "INTEGER", false, 0, null, 1));
                _columnsDailyTask.put("taskTypeId", new TableInfo.Column("taskTypeId", "INTEGER", true, 0, null, 1));
                _columnsDailyTask.put("taskSourceUid", new TableInfo.Column("taskSourceUid", "TEXT", false, 0, null, 1));
                _columnsDailyTask.put("target", new TableInfo.Column("target", "INTEGER", false, 0, null, 1));
                _columnsDailyTask.put("entityTypeId", new TableInfo.Column("entityTypeId", "INTEGER", true, 0, null, 1));
                _columnsDailyTask.put("entityUid", new TableInfo.Column("entityUid", "TEXT", true, 0, null, 1));
                _columnsDailyTask.put("parentUid", new TableInfo.Column("parentUid", "TEXT", false, 0, null, 1));
                _columnsDailyTask.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsDailyTask.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
                _columnsDailyTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDailyTask.put("isLocalInstance", new TableInfo.Column("isLocalInstance", "INTEGER", true, 0, null, 1));
                _columnsDailyTask.put("hasBegun", new TableInfo.Column("hasBegun", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysDailyTask = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesDailyTask = new HashSet<TableInfo.Index>(1);
                _indicesDailyTask.add(new TableInfo.Index("index_daily_task_uid", true, Arrays.asList("uid"), Arrays.asList("ASC")));
                final TableInfo _infoDailyTask = new TableInfo("daily_task", _columnsDailyTask, _foreignKeysDailyTask, _indicesDailyTask);
                final TableInfo _existingDailyTask = TableInfo.read(db, "daily_task");
                if (!_infoDailyTask.equals(_existingDailyTask)) {
                    return new RoomOpenHelper.ValidationResult(false, "daily_task(com.valleno.tradex.data.entity.DailyTask).\n"
                            + " Expected:\n" + _infoDailyTask + "\n"
                            + " Found:\n" + _existingDailyTask);
                }
                // form_answer expects 8 columns keyed by uid; only value and
                // formQuestionOptionUids may be null, and editable and isConditionalRequired are
                // NOT NULL integers.
                final HashMap<String, TableInfo.Column> _columnsFormAnswer = new HashMap<String, TableInfo.Column>(8);
                _columnsFormAnswer.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormAnswer.put("formApplicationUid", new TableInfo.Column("formApplicationUid", "TEXT", true, 0, null, 1));
                _columnsFormAnswer.put("formQuestionUid", new TableInfo.Column("formQuestionUid", "TEXT", true, 0, null, 1));
                _columnsFormAnswer.put("formQuestionTypeId", new TableInfo.Column("formQuestionTypeId", "INTEGER", true, 0, null, 1));
                _columnsFormAnswer.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                _columnsFormAnswer.put("formQuestionOptionUids", new TableInfo.Column("formQuestionOptionUids", "TEXT", false, 0, null, 1));
                _columnsFormAnswer.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, 1));
                _columnsFormAnswer.put("isConditionalRequired", new TableInfo.Column("isConditionalRequired", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysFormAnswer = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormAnswer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormAnswer = new TableInfo("form_answer", _columnsFormAnswer, _foreignKeysFormAnswer, _indicesFormAnswer);
                final TableInfo _existingFormAnswer = TableInfo.read(db, "form_answer");
                if (!_infoFormAnswer.equals(_existingFormAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_answer(com.valleno.tradex.data.entity.FormAnswer).\n"
                            + " Expected:\n" + _infoFormAnswer + "\n"
                            + " Found:\n" + _existingFormAnswer);
                }
                // form_answer_photo expects 7 columns; the column named formAnswerUi must exist
                // under exactly that name, localUri is required, and remoteUri and
                // lastUploadResponseCode are the nullable ones.
                final HashMap<String, TableInfo.Column> _columnsFormAnswerPhoto = new HashMap<String, TableInfo.Column>(7);
                _columnsFormAnswerPhoto.put("formAnswerUi", new TableInfo.Column("formAnswerUi", "TEXT", true, 0, null, 1));
                _columnsFormAnswerPhoto.put("localUri", new TableInfo.Column("localUri", "TEXT", true, 0, null, 1));
                _columnsFormAnswerPhoto.put("remoteUri", new TableInfo.Column("remoteUri", "TEXT", false, 0, null, 1));
                _columnsFormAnswerPhoto.put("uploadAttempts", new TableInfo.Column("uploadAttempts", "INTEGER", true, 0, null, 1));
                _columnsFormAnswerPhoto.put("lastUploadResponseCode", new TableInfo.Column("lastUploadResponseCode", "INTEGER", false, 0, null, 1));
                _columnsFormAnswerPhoto.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsFormAnswerPhoto.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysFormAnswerPhoto = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormAnswerPhoto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormAnswerPhoto = new TableInfo("form_answer_photo", _columnsFormAnswerPhoto, _foreignKeysFormAnswerPhoto, _indicesFormAnswerPhoto);
                final TableInfo _existingFormAnswerPhoto = TableInfo.read(db, "form_answer_photo");
                if (!_infoFormAnswerPhoto.equals(_existingFormAnswerPhoto)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_answer_photo(com.valleno.tradex.data.entity.FormAnswerPhoto).\n"
                            + " Expected:\n" + _infoFormAnswerPhoto + "\n"
                            + " Found:\n" + _existingFormAnswerPhoto);
                }
                // form_application expects 11 columns keyed by uid; endTime, latitude and
                // longitude are nullable, while customerVisitUid and stateId are required.
                final HashMap<String, TableInfo.Column> _columnsFormApplication = new HashMap<String, TableInfo.Column>(11);
                _columnsFormApplication.put("formTemplateUid", new TableInfo.Column("formTemplateUid", "TEXT", true, 0, null, 1));
                _columnsFormApplication.put("customerUid", new TableInfo.Column("customerUid", "TEXT", true, 0, null, 1));
                _columnsFormApplication.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsFormApplication.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsFormApplication.put("customerVisitUid", new TableInfo.Column("customerVisitUid", "TEXT", true, 0, null, 1));
                _columnsFormApplication.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0, null, 1));
                _columnsFormApplication.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                _columnsFormApplication.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsFormApplication.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsFormApplication.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsFormApplication.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysFormApplication = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormApplication = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormApplication = new TableInfo("form_application", _columnsFormApplication, _foreignKeysFormApplication, _indicesFormApplication);
                final TableInfo _existingFormApplication = TableInfo.read(db, "form_application");
                if (!_infoFormApplication.equals(_existingFormApplication)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_application(com.valleno.tradex.data.entity.FormApplication).\n"
                            + " Expected:\n" + _infoFormApplication + "\n"
                            + " Found:\n" + _existingFormApplication);
                }
                // form_conditional_question expects 7 columns; formSectionUid and questionUid are
                // nullable, while the parent question and option uids, the action id and operator
                // are required.
                final HashMap<String, TableInfo.Column> _columnsFormConditionalQuestion = new HashMap<String, TableInfo.Column>(7);
                _columnsFormConditionalQuestion.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormConditionalQuestion.put("parentQuestionUid", new TableInfo.Column("parentQuestionUid", "TEXT", true, 0, null, 1));
                _columnsFormConditionalQuestion.put("parentQuestionOptionUid", new TableInfo.Column("parentQuestionOptionUid", "TEXT", true, 0, null, 1));
                _columnsFormConditionalQuestion.put("formConditionalActionId", new TableInfo.Column("formConditionalActionId", "INTEGER", true, 0, null, 1));
                _columnsFormConditionalQuestion.put("formSectionUid", new TableInfo.Column("formSectionUid", "TEXT", false, 0, null, 1));
                _columnsFormConditionalQuestion.put("questionUid", new TableInfo.Column("questionUid", "TEXT", false, 0, null, 1));
                _columnsFormConditionalQuestion.put("operator", new TableInfo.Column("operator", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysFormConditionalQuestion = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormConditionalQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormConditionalQuestion = new TableInfo("form_conditional_question", _columnsFormConditionalQuestion, _foreignKeysFormConditionalQuestion, _indicesFormConditionalQuestion);
                final TableInfo _existingFormConditionalQuestion = TableInfo.read(db, "form_conditional_question");
                if (!_infoFormConditionalQuestion.equals(_existingFormConditionalQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_conditional_question(com.valleno.tradex.data.entity.FormConditionalQuestion).\n"
                            + " Expected:\n" + _infoFormConditionalQuestion + "\n"
                            + " Found:\n" + _existingFormConditionalQuestion);
                }
                // form_template expects 6 columns; startDate is stored as NOT NULL TEXT and
                // workdayIds is the only nullable column.
                final HashMap<String, TableInfo.Column> _columnsFormTemplate = new HashMap<String, TableInfo.Column>(6);
                _columnsFormTemplate.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormTemplate.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsFormTemplate.put("formTypeId", new TableInfo.Column("formTypeId", "INTEGER", true, 0, null, 1));
                _columnsFormTemplate.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsFormTemplate.put("requiredForm", new TableInfo.Column("requiredForm", "INTEGER", true, 0, null, 1));
                _columnsFormTemplate.put("workdayIds", new TableInfo.Column("workdayIds", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysFormTemplate = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormTemplate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormTemplate = new TableInfo("form_template", _columnsFormTemplate, _foreignKeysFormTemplate, _indicesFormTemplate);
                final TableInfo _existingFormTemplate = TableInfo.read(db, "form_template");
                if (!_infoFormTemplate.equals(_existingFormTemplate)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_template(com.valleno.tradex.data.entity.FormTemplate).\n"
                            + " Expected:\n" + _infoFormTemplate + "\n"
                            + " Found:\n" + _existingFormTemplate);
                }
                // form_template_product expects 4 NOT NULL columns: uid as key, the product and
                // template uids, and an integer sequence.
                final HashMap<String, TableInfo.Column> _columnsFormTemplateProduct = new HashMap<String, TableInfo.Column>(4);
                _columnsFormTemplateProduct.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormTemplateProduct.put("productUid", new TableInfo.Column("productUid", "TEXT", true, 0, null, 1));
                _columnsFormTemplateProduct.put("formTemplateUid", new TableInfo.Column("formTemplateUid", "TEXT", true, 0, null, 1));
                _columnsFormTemplateProduct.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysFormTemplateProduct = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormTemplateProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormTemplateProduct = new TableInfo("form_template_product", _columnsFormTemplateProduct, _foreignKeysFormTemplateProduct, _indicesFormTemplateProduct);
                final TableInfo _existingFormTemplateProduct = TableInfo.read(db, "form_template_product");
                if (!_infoFormTemplateProduct.equals(_existingFormTemplateProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_template_product(com.valleno.tradex.data.entity.FormTemplateProduct).\n"
                            + " Expected:\n" + _infoFormTemplateProduct + "\n"
                            + " Found:\n" + _existingFormTemplateProduct);
                }
                // form_template_section expects 5 columns; description is the only nullable one,
                // and sequence is a NOT NULL integer.
                final HashMap<String, TableInfo.Column> _columnsFormTemplateSection = new HashMap<String, TableInfo.Column>(5);
                _columnsFormTemplateSection.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormTemplateSection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsFormTemplateSection.put("formTemplateUid", new TableInfo.Column("formTemplateUid", "TEXT", true, 0, null, 1));
                _columnsFormTemplateSection.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsFormTemplateSection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysFormTemplateSection = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormTemplateSection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormTemplateSection = new TableInfo("form_template_section", _columnsFormTemplateSection, _foreignKeysFormTemplateSection, _indicesFormTemplateSection);
                final TableInfo _existingFormTemplateSection = TableInfo.read(db, "form_template_section");
                if (!_infoFormTemplateSection.equals(_existingFormTemplateSection)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_template_section(com.valleno.tradex.data.entity.FormTemplateSection).\n"
                            + " Expected:\n" + _infoFormTemplateSection + "\n"
                            + " Found:\n" + _existingFormTemplateSection);
                }
                // form_question expects 8 columns; description is required here, while
                // productFormTemplateUid and customAttributes may be null.
                final HashMap<String, TableInfo.Column> _columnsFormQuestion = new HashMap<String, TableInfo.Column>(8);
                _columnsFormQuestion.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormQuestion.put("formQuestionTypeId", new TableInfo.Column("formQuestionTypeId", "INTEGER", true, 0, null, 1));
                _columnsFormQuestion.put("formSectionUid", new TableInfo.Column("formSectionUid", "TEXT", true, 0, null, 1));
                _columnsFormQuestion.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsFormQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
                _columnsFormQuestion.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsFormQuestion.put("productFormTemplateUid", new TableInfo.Column("productFormTemplateUid", "TEXT", false, 0, null, 1));
                _columnsFormQuestion.put("customAttributes", new TableInfo.Column("customAttributes", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysFormQuestion = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormQuestion = new TableInfo("form_question", _columnsFormQuestion, _foreignKeysFormQuestion, _indicesFormQuestion);
                final TableInfo _existingFormQuestion = TableInfo.read(db, "form_question");
                if (!_infoFormQuestion.equals(_existingFormQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_question(com.valleno.tradex.data.entity.FormQuestion).\n"
                            + " Expected:\n" + _infoFormQuestion + "\n"
                            + " Found:\n" + _existingFormQuestion);
                }
                // form_question_option expects 5 columns, every one NOT NULL, including value and
                // description.
                final HashMap<String, TableInfo.Column> _columnsFormQuestionOption = new HashMap<String, TableInfo.Column>(5);
                _columnsFormQuestionOption.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsFormQuestionOption.put("formQuestionUid", new TableInfo.Column("formQuestionUid", "TEXT", true, 0, null, 1));
                _columnsFormQuestionOption.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsFormQuestionOption.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsFormQuestionOption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysFormQuestionOption = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFormQuestionOption = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFormQuestionOption = new TableInfo("form_question_option", _columnsFormQuestionOption, _foreignKeysFormQuestionOption, _indicesFormQuestionOption);
                final TableInfo _existingFormQuestionOption = TableInfo.read(db, "form_question_option");
                if (!_infoFormQuestionOption.equals(_existingFormQuestionOption)) {
                    return new RoomOpenHelper.ValidationResult(false, "form_question_option(com.valleno.tradex.data.entity.FormQuestionOption).\n"
                            + " Expected:\n" + _infoFormQuestionOption + "\n"
                            + " Found:\n" + _existingFormQuestionOption);
                }
                // measure_unit expects 3 columns keyed by uid; diminutive is the single nullable
                // column.
                final HashMap<String, TableInfo.Column> _columnsMeasureUnit = new HashMap<String, TableInfo.Column>(3);
                _columnsMeasureUnit.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsMeasureUnit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsMeasureUnit.put("diminutive", new TableInfo.Column("diminutive", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysMeasureUnit = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMeasureUnit = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMeasureUnit = new TableInfo("measure_unit", _columnsMeasureUnit, _foreignKeysMeasureUnit, _indicesMeasureUnit);
                final TableInfo _existingMeasureUnit = TableInfo.read(db, "measure_unit");
                if (!_infoMeasureUnit.equals(_existingMeasureUnit)) {
                    return new RoomOpenHelper.ValidationResult(false, "measure_unit(com.valleno.tradex.data.entity.MeasureUnit).\n"
                            + " Expected:\n" + _infoMeasureUnit + "\n"
                            + " Found:\n" + _existingMeasureUnit);
                }
                // packaging expects 5 NOT NULL columns; quantity is INTEGER while weight is REAL,
                // so a type change on either fails validation.
                final HashMap<String, TableInfo.Column> _columnsPackaging = new HashMap<String, TableInfo.Column>(5);
                _columnsPackaging.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsPackaging.put("productUid", new TableInfo.Column("productUid", "TEXT", true, 0, null, 1));
                _columnsPackaging.put("measureUnitUid", new TableInfo.Column("measureUnitUid", "TEXT", true, 0, null, 1));
                _columnsPackaging.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
                _columnsPackaging.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
                final HashSet _foreignKeysPackaging = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPackaging = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPackaging = new TableInfo("packaging", _columnsPackaging, _foreignKeysPackaging, _indicesPackaging);
                final TableInfo _existingPackaging = TableInfo.read(db, "packaging");
                if (!_infoPackaging.equals(_existingPackaging)) {
                    return new RoomOpenHelper.ValidationResult(false, "packaging(com.valleno.tradex.data.entity.Packaging).\n"
                            + " Expected:\n" + _infoPackaging + "\n"
                            + " Found:\n" + _existingPackaging);
                }
                // product expects 10 columns; productCategoryUid and code may be null, while
                // weight and volume are REAL and their unit ids INTEGER, all required.
                final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(10);
                _columnsProduct.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProduct.put("companyUid", new TableInfo.Column("companyUid", "TEXT", true, 0, null, 1));
                _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsProduct.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, 1));
                _columnsProduct.put("weightMeasureUnitId", new TableInfo.Column("weightMeasureUnitId", "INTEGER", true, 0, null, 1));
                _columnsProduct.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, 1));
                _columnsProduct.put("volumeMeasureUnitId", new TableInfo.Column("volumeMeasureUnitId", "INTEGER", true, 0, null, 1));
                _columnsProduct.put("isCompetition", new TableInfo.Column("isCompetition", "INTEGER", true, 0, null, 1));
                _columnsProduct.put("productCategoryUid", new TableInfo.Column("productCategoryUid", "TEXT", false, 0, null, 1));
                _columnsProduct.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysProduct = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
                final TableInfo _existingProduct = TableInfo.read(db, "product");
                if (!_infoProduct.equals(_existingProduct)) {
                    return new RoomOpenHelper.ValidationResult(false, "product(com.valleno.tradex.data.entity.Product).\n"
                            + " Expected:\n" + _infoProduct + "\n"
                            + " Found:\n" + _existingProduct);
                }
                // product_category expects 6 columns, all NOT NULL, including the integer level
                // and productCategoryTypeId.
                final HashMap<String, TableInfo.Column> _columnsProductCategory = new HashMap<String, TableInfo.Column>(6);
                _columnsProductCategory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductCategory.put("companyUid", new TableInfo.Column("companyUid", "TEXT", true, 0, null, 1));
                _columnsProductCategory.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                _columnsProductCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsProductCategory.put("isCompetition", new TableInfo.Column("isCompetition", "INTEGER", true, 0, null, 1));
                _columnsProductCategory.put("productCategoryTypeId", new TableInfo.Column("productCategoryTypeId", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysProductCategory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductCategory = new TableInfo("product_category", _columnsProductCategory, _foreignKeysProductCategory, _indicesProductCategory);
                final TableInfo _existingProductCategory = TableInfo.read(db, "product_category");
                if (!_infoProductCategory.equals(_existingProductCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_category(com.valleno.tradex.data.entity.ProductCategory).\n"
                            + " Expected:\n" + _infoProductCategory + "\n"
                            + " Found:\n" + _existingProductCategory);
                }
                // product_form_answer expects 4 NOT NULL columns; unlike form_answer, its value
                // column may not be null.
                final HashMap<String, TableInfo.Column> _columnsProductFormAnswer = new HashMap<String, TableInfo.Column>(4);
                _columnsProductFormAnswer.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductFormAnswer.put("productFormApplicationUid", new TableInfo.Column("productFormApplicationUid", "TEXT", true, 0, null, 1));
                _columnsProductFormAnswer.put("productQuestionTypeId", new TableInfo.Column("productQuestionTypeId", "INTEGER", true, 0, null, 1));
                _columnsProductFormAnswer.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysProductFormAnswer = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductFormAnswer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductFormAnswer = new TableInfo("product_form_answer", _columnsProductFormAnswer, _foreignKeysProductFormAnswer, _indicesProductFormAnswer);
                final TableInfo _existingProductFormAnswer = TableInfo.read(db, "product_form_answer");
                if (!_infoProductFormAnswer.equals(_existingProductFormAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_form_answer(com.valleno.tradex.data.entity.ProductFormAnswer).\n"
                            + " Expected:\n" + _infoProductFormAnswer + "\n"
                            + " Found:\n" + _existingProductFormAnswer);
                }
                // product_form_application expects 4 NOT NULL columns; its createdDate is a
                // required INTEGER, whereas customer's createdDate allows null.
                final HashMap<String, TableInfo.Column> _columnsProductFormApplication = new HashMap<String, TableInfo.Column>(4);
                _columnsProductFormApplication.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductFormApplication.put("formApplicationUid", new TableInfo.Column("formApplicationUid", "TEXT", true, 0, null, 1));
                _columnsProductFormApplication.put("productUid", new TableInfo.Column("productUid", "TEXT", true, 0, null, 1));
                _columnsProductFormApplication.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysProductFormApplication = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductFormApplication = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductFormApplication = new TableInfo("product_form_application", _columnsProductFormApplication, _foreignKeysProductFormApplication, _indicesProductFormApplication);
                final TableInfo _existingProductFormApplication = TableInfo.read(db, "product_form_application");
                if (!_infoProductFormApplication.equals(_existingProductFormApplication)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_form_application(com.valleno.tradex.data.entity.ProductFormApplication).\n"
                            + " Expected:\n" + _infoProductFormApplication + "\n"
                            + " Found:\n" + _existingProductFormApplication);
                }
                // product_form_question expects 6 columns; defaultSelectionUids is the only
                // nullable one and question is required text.
                final HashMap<String, TableInfo.Column> _columnsProductFormQuestion = new HashMap<String, TableInfo.Column>(6);
                _columnsProductFormQuestion.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductFormQuestion.put("formTemplateUid", new TableInfo.Column("formTemplateUid", "TEXT", true, 0, null, 1));
                _columnsProductFormQuestion.put("productQuestionTypeId", new TableInfo.Column("productQuestionTypeId", "INTEGER", true, 0, null, 1));
                _columnsProductFormQuestion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
                _columnsProductFormQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
                _columnsProductFormQuestion.put("defaultSelectionUids", new TableInfo.Column("defaultSelectionUids", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysProductFormQuestion = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductFormQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductFormQuestion = new TableInfo("product_form_question", _columnsProductFormQuestion, _foreignKeysProductFormQuestion, _indicesProductFormQuestion);
                final TableInfo _existingProductFormQuestion = TableInfo.read(db, "product_form_question");
                if (!_infoProductFormQuestion.equals(_existingProductFormQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_form_question(com.valleno.tradex.data.entity.ProductFormQuestion).\n"
                            + " Expected:\n" + _infoProductFormQuestion + "\n"
                            + " Found:\n" + _existingProductFormQuestion);
                }
                // product_form_question_option expects 5 NOT NULL columns keyed by uid.
                final HashMap<String, TableInfo.Column> _columnsProductFormQuestionOption = new HashMap<String, TableInfo.Column>(5);
                _columnsProductFormQuestionOption.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductFormQuestionOption.put("formTemplateUid", new TableInfo.Column("formTemplateUid", "TEXT", true, 0, null, 1));
                _columnsProductFormQuestionOption.put("productQuestionOptionUid", new TableInfo.Column("productQuestionOptionUid", "TEXT", true, 0, null, 1));
                _columnsProductFormQuestionOption.put("productQuestionTypeId", new TableInfo.Column("productQuestionTypeId", "INTEGER", true, 0, null, 1));
                _columnsProductFormQuestionOption.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysProductFormQuestionOption = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductFormQuestionOption = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductFormQuestionOption = new TableInfo("product_form_question_option", _columnsProductFormQuestionOption, _foreignKeysProductFormQuestionOption, _indicesProductFormQuestionOption);
                final TableInfo _existingProductFormQuestionOption = TableInfo.read(db, "product_form_question_option");
                if (!_infoProductFormQuestionOption.equals(_existingProductFormQuestionOption)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_form_question_option(com.valleno.tradex.data.entity.ProductFormQuestionOption).\n"
                            + " Expected:\n" + _infoProductFormQuestionOption + "\n"
                            + " Found:\n" + _existingProductFormQuestionOption);
                }
                // promotion expects 20 columns: customerUid, promotionTypeUid, syncState and uid
                // are required and the other sixteen are nullable; regularPrice is REAL while
                // promotionalPrice is TEXT.
                final HashMap<String, TableInfo.Column> _columnsPromotion = new HashMap<String, TableInfo.Column>(20);
                _columnsPromotion.put("customerUid", new TableInfo.Column("customerUid", "TEXT", true, 0, null, 1));
                _columnsPromotion.put("promotionTypeUid", new TableInfo.Column("promotionTypeUid", "TEXT", true, 0, null, 1));
                _columnsPromotion.put("promotionStateId", new TableInfo.Column("promotionStateId", "INTEGER", false, 0, null, 1));
                _columnsPromotion.put("productUid", new TableInfo.Column("productUid", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("promotionLocationName", new TableInfo.Column("promotionLocationName", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("regularPrice", new TableInfo.Column("regularPrice", "REAL", false, 0, null, 1));
                _columnsPromotion.put("promotionalPrice", new TableInfo.Column("promotionalPrice", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("lastPromotionCommentUid", new TableInfo.Column("lastPromotionCommentUid", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("promotionIssueIds", new TableInfo.Column("promotionIssueIds", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("productBrandUid", new TableInfo.Column("productBrandUid", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("productCategoryUid", new TableInfo.Column("productCategoryUid", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("promotionLocationUid", new TableInfo.Column("promotionLocationUid", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("registeredByUserUid", new TableInfo.Column("registeredByUserUid", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsPromotion.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsPromotion.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsPromotion.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysPromotion = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotion = new TableInfo("promotion", _columnsPromotion, _foreignKeysPromotion, _indicesPromotion);
                final TableInfo _existingPromotion = TableInfo.read(db, "promotion");
                if (!_infoPromotion.equals(_existingPromotion)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion(com.valleno.tradex.data.entity.Promotion).\n"
                            + " Expected:\n" + _infoPromotion + "\n"
                            + " Found:\n" + _existingPromotion);
                }
                // promotion_comment expects 15 columns; promotionStateId is required here though
                // nullable in promotion, and comment, localUri, remoteUri, lastUploadResponseCode,
                // promotionIssueIds and promotionCheckUid may be null.
                final HashMap<String, TableInfo.Column> _columnsPromotionComment = new HashMap<String, TableInfo.Column>(15);
                _columnsPromotionComment.put("promotionUid", new TableInfo.Column("promotionUid", "TEXT", true, 0, null, 1));
                _columnsPromotionComment.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsPromotionComment.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsPromotionComment.put("promotionStateId", new TableInfo.Column("promotionStateId", "INTEGER", true, 0, null, 1));
                _columnsPromotionComment.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsPromotionComment.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
                _columnsPromotionComment.put("remoteUri", new TableInfo.Column("remoteUri", "TEXT", false, 0, null, 1));
                _columnsPromotionComment.put("uploadAttempts", new TableInfo.Column("uploadAttempts", "INTEGER", true, 0, null, 1));
                _columnsPromotionComment.put("lastUploadResponseCode", new TableInfo.Column("lastUploadResponseCode", "INTEGER", false, 0, null, 1));
                _columnsPromotionComment.put("savedAsDraft", new TableInfo.Column("savedAsDraft", "INTEGER", true, 0, null, 1));
                _columnsPromotionComment.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, 1));
                _columnsPromotionComment.put("promotionIssueIds", new TableInfo.Column("promotionIssueIds", "TEXT", false, 0, null, 1));
                _columnsPromotionComment.put("promotionCheckUid", new TableInfo.Column("promotionCheckUid", "TEXT", false, 0, null, 1));
                _columnsPromotionComment.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsPromotionComment.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysPromotionComment = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotionComment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotionComment = new TableInfo("promotion_comment", _columnsPromotionComment, _foreignKeysPromotionComment, _indicesPromotionComment);
                final TableInfo _existingPromotionComment = TableInfo.read(db, "promotion_comment");
                if (!_infoPromotionComment.equals(_existingPromotionComment)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_comment(com.valleno.tradex.data.entity.PromotionComment).\n"
                            + " Expected:\n" + _infoPromotionComment + "\n"
                            + " Found:\n" + _existingPromotionComment);
                }
                // promotion_state expects 3 columns keyed by an INTEGER id rather than a text uid.
                final HashMap<String, TableInfo.Column> _columnsPromotionState = new HashMap<String, TableInfo.Column>(3);
                _columnsPromotionState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPromotionState.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPromotionState.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysPromotionState = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotionState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotionState = new TableInfo("promotion_state", _columnsPromotionState, _foreignKeysPromotionState, _indicesPromotionState);
                final TableInfo _existingPromotionState = TableInfo.read(db, "promotion_state");
                if (!_infoPromotionState.equals(_existingPromotionState)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_state(com.valleno.tradex.data.entity.PromotionState).\n"
                            + " Expected:\n" + _infoPromotionState + "\n"
                            + " Found:\n" + _existingPromotionState);
                }
                // promotion_type expects 8 columns; instructions, statesWithMandatoryPhoto,
                // validPromotionIssueIds, mobileCanRegister and requiredPromotionLocation are
                // nullable, and sequence is required.
                final HashMap<String, TableInfo.Column> _columnsPromotionType = new HashMap<String, TableInfo.Column>(8);
                _columnsPromotionType.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsPromotionType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPromotionType.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, 1));
                _columnsPromotionType.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsPromotionType.put("statesWithMandatoryPhoto", new TableInfo.Column("statesWithMandatoryPhoto", "TEXT", false, 0, null, 1));
                _columnsPromotionType.put("validPromotionIssueIds", new TableInfo.Column("validPromotionIssueIds", "TEXT", false, 0, null, 1));
                _columnsPromotionType.put("mobileCanRegister", new TableInfo.Column("mobileCanRegister", "INTEGER", false, 0, null, 1));
                _columnsPromotionType.put("requiredPromotionLocation", new TableInfo.Column("requiredPromotionLocation", "INTEGER", false, 0, null, 1));
                final HashSet _foreignKeysPromotionType = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotionType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotionType = new TableInfo("promotion_type", _columnsPromotionType, _foreignKeysPromotionType, _indicesPromotionType);
                final TableInfo _existingPromotionType = TableInfo.read(db, "promotion_type");
                if (!_infoPromotionType.equals(_existingPromotionType)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_type(com.valleno.tradex.data.entity.PromotionType).\n"
                            + " Expected:\n" + _infoPromotionType + "\n"
                            + " Found:\n" + _existingPromotionType);
                }
                // sales_territory expects 5 columns; parentUid and pathName may be null while
                // level is a required integer.
                final HashMap<String, TableInfo.Column> _columnsSalesTerritory = new HashMap<String, TableInfo.Column>(5);
                _columnsSalesTerritory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsSalesTerritory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSalesTerritory.put("parentUid", new TableInfo.Column("parentUid", "TEXT", false, 0, null, 1));
                _columnsSalesTerritory.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                _columnsSalesTerritory.put("pathName", new TableInfo.Column("pathName", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSalesTerritory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSalesTerritory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSalesTerritory = new TableInfo("sales_territory", _columnsSalesTerritory, _foreignKeysSalesTerritory, _indicesSalesTerritory);
                final TableInfo _existingSalesTerritory = TableInfo.read(db, "sales_territory");
                if (!_infoSalesTerritory.equals(_existingSalesTerritory)) {
                    return new RoomOpenHelper.ValidationResult(false, "sales_territory(com.valleno.tradex.data.entity.SalesTerritory).\n"
                            + " Expected:\n" + _infoSalesTerritory + "\n"
                            + " Found:\n" + _existingSalesTerritory);
                }
                // task_comment expects 9 columns; userName and description are nullable, and
                // savedAsDraft, isEditable and syncState are required integers.
                final HashMap<String, TableInfo.Column> _columnsTaskComment = new HashMap<String, TableInfo.Column>(9);
                _columnsTaskComment.put("taskUid", new TableInfo.Column("taskUid", "TEXT", true, 0, null, 1));
                _columnsTaskComment.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsTaskComment.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsTaskComment.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
                _columnsTaskComment.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsTaskComment.put("savedAsDraft", new TableInfo.Column("savedAsDraft", "INTEGER", true, 0, null, 1));
                _columnsTaskComment.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, 1));
                _columnsTaskComment.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsTaskComment.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTaskComment = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesTaskComment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaskComment = new TableInfo("task_comment", _columnsTaskComment, _foreignKeysTaskComment, _indicesTaskComment);
                final TableInfo _existingTaskComment = TableInfo.read(db, "task_comment");
                if (!_infoTaskComment.equals(_existingTaskComment)) {
                    return new RoomOpenHelper.ValidationResult(false, "task_comment(com.valleno.tradex.data.entity.TaskComment).\n"
                            + " Expected:\n" + _infoTaskComment + "\n"
                            + " Found:\n" + _existingTaskComment);
                }
                // task expects 13 columns; customerUid, salesTerritoryUid, description, latitude,
                // longitude and estimatedHours may be null, while startDate and endDate are
                // required TEXT and finalScore required REAL.
                final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(13);
                _columnsTask.put("customerUid", new TableInfo.Column("customerUid", "TEXT", false, 0, null, 1));
                _columnsTask.put("salesTerritoryUid", new TableInfo.Column("salesTerritoryUid", "TEXT", false, 0, null, 1));
                _columnsTask.put("taskStateId", new TableInfo.Column("taskStateId", "INTEGER", true, 0, null, 1));
                _columnsTask.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsTask.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                _columnsTask.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsTask.put("finalScore", new TableInfo.Column("finalScore", "REAL", true, 0, null, 1));
                _columnsTask.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsTask.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsTask.put("estimatedHours", new TableInfo.Column("estimatedHours", "REAL", false, 0, null, 1));
                _columnsTask.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsTask.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTask = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTask = new TableInfo("task", _columnsTask, _foreignKeysTask, _indicesTask);
                final TableInfo _existingTask = TableInfo.read(db, "task");
                if (!_infoTask.equals(_existingTask)) {
                    return new RoomOpenHelper.ValidationResult(false, "task(com.valleno.tradex.data.entity.Task).\n"
                            + " Expected:\n" + _infoTask + "\n"
                            + " Found:\n" + _existingTask);
                }
                // task_goal expects 7 columns; quantity and finalQuantity are nullable REAL
                // columns, and done is a required integer.
                final HashMap<String, TableInfo.Column> _columnsTaskGoal = new HashMap<String, TableInfo.Column>(7);
                _columnsTaskGoal.put("taskUid", new TableInfo.Column("taskUid", "TEXT", true, 0, null, 1));
                _columnsTaskGoal.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsTaskGoal.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, 1));
                _columnsTaskGoal.put("finalQuantity", new TableInfo.Column("finalQuantity", "REAL", false, 0, null, 1));
                _columnsTaskGoal.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
                _columnsTaskGoal.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsTaskGoal.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTaskGoal = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesTaskGoal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaskGoal = new TableInfo("task_goal", _columnsTaskGoal, _foreignKeysTaskGoal, _indicesTaskGoal);
                final TableInfo _existingTaskGoal = TableInfo.read(db, "task_goal");
                if (!_infoTaskGoal.equals(_existingTaskGoal)) {
                    return new RoomOpenHelper.ValidationResult(false, "task_goal(com.valleno.tradex.data.entity.TaskGoal).\n"
                            + " Expected:\n" + _infoTaskGoal + "\n"
                            + " Found:\n" + _existingTaskGoal);
                }
                // task_photo expects 9 columns; localUri is nullable here, unlike in
                // form_answer_photo, as are remoteUri and lastUploadResponseCode.
                final HashMap<String, TableInfo.Column> _columnsTaskPhoto = new HashMap<String, TableInfo.Column>(9);
                _columnsTaskPhoto.put("taskCommentUid", new TableInfo.Column("taskCommentUid", "TEXT", true, 0, null, 1));
                _columnsTaskPhoto.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsTaskPhoto.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
                _columnsTaskPhoto.put("remoteUri", new TableInfo.Column("remoteUri", "TEXT", false, 0, null, 1));
                _columnsTaskPhoto.put("uploadAttempts", new TableInfo.Column("uploadAttempts", "INTEGER", true, 0, null, 1));
                _columnsTaskPhoto.put("lastUploadResponseCode", new TableInfo.Column("lastUploadResponseCode", "INTEGER", false, 0, null, 1));
                _columnsTaskPhoto.put("savedAsDraft", new TableInfo.Column("savedAsDraft", "INTEGER", true, 0, null, 1));
                _columnsTaskPhoto.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsTaskPhoto.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTaskPhoto = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesTaskPhoto = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaskPhoto = new TableInfo("task_photo", _columnsTaskPhoto, _foreignKeysTaskPhoto, _indicesTaskPhoto);
                final TableInfo _existingTaskPhoto = TableInfo.read(db, "task_photo");
                if (!_infoTaskPhoto.equals(_existingTaskPhoto)) {
                    return new RoomOpenHelper.ValidationResult(false, "task_photo(com.valleno.tradex.data.entity.TaskPhoto).\n"
                            + " Expected:\n" + _infoTaskPhoto + "\n"
                            + " Found:\n" + _existingTaskPhoto);
                }
                // task_work_log expects 8 columns; endTime, latitude and longitude may be null
                // while startTime is required.
                final HashMap<String, TableInfo.Column> _columnsTaskWorkLog = new HashMap<String, TableInfo.Column>(8);
                _columnsTaskWorkLog.put("taskUid", new TableInfo.Column("taskUid", "TEXT", true, 0, null, 1));
                _columnsTaskWorkLog.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsTaskWorkLog.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsTaskWorkLog.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
                _columnsTaskWorkLog.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsTaskWorkLog.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsTaskWorkLog.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsTaskWorkLog.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysTaskWorkLog = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesTaskWorkLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaskWorkLog = new TableInfo("task_work_log", _columnsTaskWorkLog, _foreignKeysTaskWorkLog, _indicesTaskWorkLog);
                final TableInfo _existingTaskWorkLog = TableInfo.read(db, "task_work_log");
                if (!_infoTaskWorkLog.equals(_existingTaskWorkLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "task_work_log(com.valleno.tradex.data.entity.TaskWorkLog).\n"
                            + " Expected:\n" + _infoTaskWorkLog + "\n"
                            + " Found:\n" + _existingTaskWorkLog);
                }
                // user_permission expects 3 columns keyed by an INTEGER id; data is the only
                // nullable one.
                final HashMap<String, TableInfo.Column> _columnsUserPermission = new HashMap<String, TableInfo.Column>(3);
                _columnsUserPermission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserPermission.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUserPermission.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysUserPermission = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUserPermission = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserPermission = new TableInfo("user_permission", _columnsUserPermission, _foreignKeysUserPermission, _indicesUserPermission);
                final TableInfo _existingUserPermission = TableInfo.read(db, "user_permission");
                if (!_infoUserPermission.equals(_existingUserPermission)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_permission(com.valleno.tradex.data.entity.UserPermission).\n"
                            + " Expected:\n" + _infoUserPermission + "\n"
                            + " Found:\n" + _existingUserPermission);
                }
                // schedule_exception expects 8 columns; its startTime and endTime are nullable
                // TEXT, unlike the INTEGER time columns of other tables, and startDate and endDate
                // are required TEXT.
                final HashMap<String, TableInfo.Column> _columnsScheduleException = new HashMap<String, TableInfo.Column>(8);
                _columnsScheduleException.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsScheduleException.put("exceptionTypeId", new TableInfo.Column("exceptionTypeId", "INTEGER", true, 0, null, 1));
                _columnsScheduleException.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsScheduleException.put("collaboratorUid", new TableInfo.Column("collaboratorUid", "TEXT", true, 0, null, 1));
                _columnsScheduleException.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, 1));
                _columnsScheduleException.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, 1));
                _columnsScheduleException.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
                _columnsScheduleException.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysScheduleException = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesScheduleException = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoScheduleException = new TableInfo("schedule_exception", _columnsScheduleException, _foreignKeysScheduleException, _indicesScheduleException);
                final TableInfo _existingScheduleException = TableInfo.read(db, "schedule_exception");
                if (!_infoScheduleException.equals(_existingScheduleException)) {
                    return new RoomOpenHelper.ValidationResult(false, "schedule_exception(com.valleno.tradex.data.entity.ScheduleException).\n"
                            + " Expected:\n" + _infoScheduleException + "\n"
                            + " Found:\n" + _existingScheduleException);
                }
                // geofence_event expects 8 columns; customerVisitUid is the only nullable one, and
                // the event time and coordinates are required.
                final HashMap<String, TableInfo.Column> _columnsGeofenceEvent = new HashMap<String, TableInfo.Column>(8);
                _columnsGeofenceEvent.put("customerUid", new TableInfo.Column("customerUid", "TEXT", true, 0, null, 1));
                _columnsGeofenceEvent.put("customerVisitUid", new TableInfo.Column("customerVisitUid", "TEXT", false, 0, null, 1));
                _columnsGeofenceEvent.put("geofenceEventTypeId", new TableInfo.Column("geofenceEventTypeId", "INTEGER", true, 0, null, 1));
                _columnsGeofenceEvent.put("geofenceEventTime", new TableInfo.Column("geofenceEventTime", "INTEGER", true, 0, null, 1));
                _columnsGeofenceEvent.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsGeofenceEvent.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsGeofenceEvent.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsGeofenceEvent.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysGeofenceEvent = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesGeofenceEvent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeofenceEvent = new TableInfo("geofence_event", _columnsGeofenceEvent, _foreignKeysGeofenceEvent, _indicesGeofenceEvent);
                final TableInfo _existingGeofenceEvent = TableInfo.read(db, "geofence_event");
                if (!_infoGeofenceEvent.equals(_existingGeofenceEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "geofence_event(com.valleno.tradex.data.entity.GeofenceEvent).\n"
                            + " Expected:\n" + _infoGeofenceEvent + "\n"
                            + " Found:\n" + _existingGeofenceEvent);
                }
                // product_category_detail expects 5 NOT NULL columns keyed by uid.
                final HashMap<String, TableInfo.Column> _columnsProductCategoryDetail = new HashMap<String, TableInfo.Column>(5);
                _columnsProductCategoryDetail.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductCategoryDetail.put("productUid", new TableInfo.Column("productUid", "TEXT", true, 0, null, 1));
                _columnsProductCategoryDetail.put("rootProductCategoryUid", new TableInfo.Column("rootProductCategoryUid", "TEXT", true, 0, null, 1));
                _columnsProductCategoryDetail.put("productCategoryUid", new TableInfo.Column("productCategoryUid", "TEXT", true, 0, null, 1));
                _columnsProductCategoryDetail.put("productCategoryTypeId", new TableInfo.Column("productCategoryTypeId", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysProductCategoryDetail = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductCategoryDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductCategoryDetail = new TableInfo("product_category_detail", _columnsProductCategoryDetail, _foreignKeysProductCategoryDetail, _indicesProductCategoryDetail);
                final TableInfo _existingProductCategoryDetail = TableInfo.read(db, "product_category_detail");
                if (!_infoProductCategoryDetail.equals(_existingProductCategoryDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_category_detail(com.valleno.tradex.data.entity.ProductCategoryDetail).\n"
                            + " Expected:\n" + _infoProductCategoryDetail + "\n"
                            + " Found:\n" + _existingProductCategoryDetail);
                }
                // asset expects 13 columns: assetCategoryId, assetStateId, uid and syncState are
                // required, and the remaining nine, including customerUid and assetLocationId, may
                // be null.
                final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(13);
                _columnsAsset.put("assetCategoryId", new TableInfo.Column("assetCategoryId", "INTEGER", true, 0, null, 1));
                _columnsAsset.put("assetStateId", new TableInfo.Column("assetStateId", "INTEGER", true, 0, null, 1));
                _columnsAsset.put("customerUid", new TableInfo.Column("customerUid", "TEXT", false, 0, null, 1));
                _columnsAsset.put("placementDate", new TableInfo.Column("placementDate", "INTEGER", false, 0, null, 1));
                _columnsAsset.put("assetLocationId", new TableInfo.Column("assetLocationId", "INTEGER", false, 0, null, 1));
                _columnsAsset.put("lastCheckedTime", new TableInfo.Column("lastCheckedTime", "INTEGER", false, 0, null, 1));
                _columnsAsset.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                _columnsAsset.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsAsset.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                _columnsAsset.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsAsset.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsAsset.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsAsset.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAsset = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAsset = new TableInfo("asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
                final TableInfo _existingAsset = TableInfo.read(db, "asset");
                if (!_infoAsset.equals(_existingAsset)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset(com.valleno.tradex.data.entity.Asset).\n"
                            + " Expected:\n" + _infoAsset + "\n"
                            + " Found:\n" + _existingAsset);
                }
                // asset_location expects only an INTEGER id key and a required name.
                final HashMap<String, TableInfo.Column> _columnsAssetLocation = new HashMap<String, TableInfo.Column>(2);
                _columnsAssetLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssetLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysAssetLocation = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAssetLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAssetLocation = new TableInfo("asset_location", _columnsAssetLocation, _foreignKeysAssetLocation, _indicesAssetLocation);
                final TableInfo _existingAssetLocation = TableInfo.read(db, "asset_location");
                if (!_infoAssetLocation.equals(_existingAssetLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_location(com.valleno.tradex.data.entity.AssetLocation).\n"
                            + " Expected:\n" + _infoAssetLocation + "\n"
                            + " Found:\n" + _existingAssetLocation);
                }
                // asset_category expects 5 columns keyed by an INTEGER id; parentId and photoUrl
                // are nullable.
                final HashMap<String, TableInfo.Column> _columnsAssetCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsAssetCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssetCategory.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
                _columnsAssetCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAssetCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsAssetCategory.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAssetCategory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAssetCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAssetCategory = new TableInfo("asset_category", _columnsAssetCategory, _foreignKeysAssetCategory, _indicesAssetCategory);
                final TableInfo _existingAssetCategory = TableInfo.read(db, "asset_category");
                if (!_infoAssetCategory.equals(_existingAssetCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_category(com.valleno.tradex.data.entity.AssetCategory).\n"
                            + " Expected:\n" + _infoAssetCategory + "\n"
                            + " Found:\n" + _existingAssetCategory);
                }
                // asset_checklist_item expects 4 NOT NULL columns, including the integer
                // expectedValue.
                final HashMap<String, TableInfo.Column> _columnsAssetChecklistItem = new HashMap<String, TableInfo.Column>(4);
                _columnsAssetChecklistItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssetChecklistItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAssetChecklistItem.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsAssetChecklistItem.put("expectedValue", new TableInfo.Column("expectedValue", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysAssetChecklistItem = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAssetChecklistItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAssetChecklistItem = new TableInfo("asset_checklist_item", _columnsAssetChecklistItem, _foreignKeysAssetChecklistItem, _indicesAssetChecklistItem);
                final TableInfo _existingAssetChecklistItem = TableInfo.read(db, "asset_checklist_item");
                if (!_infoAssetChecklistItem.equals(_existingAssetChecklistItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_checklist_item(com.valleno.tradex.data.entity.AssetChecklistItem).\n"
                            + " Expected:\n" + _infoAssetChecklistItem + "\n"
                            + " Found:\n" + _existingAssetChecklistItem);
                }
                // asset_checklist_negative_answer_reason expects 4 NOT NULL columns, including the
                // integer assetChecklistItemId.
                final HashMap<String, TableInfo.Column> _columnsAssetChecklistNegativeAnswerReason = new HashMap<String, TableInfo.Column>(4);
                _columnsAssetChecklistNegativeAnswerReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAssetChecklistNegativeAnswerReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAssetChecklistNegativeAnswerReason.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                _columnsAssetChecklistNegativeAnswerReason.put("assetChecklistItemId", new TableInfo.Column("assetChecklistItemId", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysAssetChecklistNegativeAnswerReason = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAssetChecklistNegativeAnswerReason = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAssetChecklistNegativeAnswerReason = new TableInfo("asset_checklist_negative_answer_reason", _columnsAssetChecklistNegativeAnswerReason, _foreignKeysAssetChecklistNegativeAnswerReason, _indicesAssetChecklistNegativeAnswerReason);
                final TableInfo _existingAssetChecklistNegativeAnswerReason = TableInfo.read(db, "asset_checklist_negative_answer_reason");
                if (!_infoAssetChecklistNegativeAnswerReason.equals(_existingAssetChecklistNegativeAnswerReason)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_checklist_negative_answer_reason(com.valleno.tradex.data.entity.AssetChecklistNegativeAnswerReason).\n"
                            + " Expected:\n" + _infoAssetChecklistNegativeAnswerReason + "\n"
                            + " Found:\n" + _existingAssetChecklistNegativeAnswerReason);
                }
                // asset_check expects 16 columns, nine required and seven nullable, plus the
                // unique ascending index index_asset_check_assetUid; a file without that index, or
                // with it non-unique, fails validation.
                final HashMap<String, TableInfo.Column> _columnsAssetCheck = new HashMap<String, TableInfo.Column>(16);
                _columnsAssetCheck.put("assetUid", new TableInfo.Column("assetUid", "TEXT", true, 0, null, 1));
                _columnsAssetCheck.put("assetStateId", new TableInfo.Column("assetStateId", "INTEGER", true, 0, null, 1));
                _columnsAssetCheck.put("assetLocationId", new TableInfo.Column("assetLocationId", "INTEGER", true, 0, null, 1));
                _columnsAssetCheck.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsAssetCheck.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsAssetCheck.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsAssetCheck.put("uploadAttempts", new TableInfo.Column("uploadAttempts", "INTEGER", true, 0, null, 1));
                _columnsAssetCheck.put("lastUploadResponseCode", new TableInfo.Column("lastUploadResponseCode", "INTEGER", false, 0, null, 1));
                _columnsAssetCheck.put("positiveChecklistItemIds", new TableInfo.Column("positiveChecklistItemIds", "TEXT", false, 0, null, 1));
                _columnsAssetCheck.put("negativeChecklistItemIds", new TableInfo.Column("negativeChecklistItemIds", "TEXT", false, 0, null, 1));
                _columnsAssetCheck.put("negativeAnswerReasonIds", new TableInfo.Column("negativeAnswerReasonIds", "TEXT", false, 0, null, 1));
                _columnsAssetCheck.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, 1));
                _columnsAssetCheck.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                _columnsAssetCheck.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsAssetCheck.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsAssetCheck.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysAssetCheck = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAssetCheck = new HashSet<TableInfo.Index>(1);
                _indicesAssetCheck.add(new TableInfo.Index("index_asset_check_assetUid", true, Arrays.asList("assetUid"), Arrays.asList("ASC")));
                final TableInfo _infoAssetCheck = new TableInfo("asset_check", _columnsAssetCheck, _foreignKeysAssetCheck, _indicesAssetCheck);
                final TableInfo _existingAssetCheck = TableInfo.read(db, "asset_check");
                if (!_infoAssetCheck.equals(_existingAssetCheck)) {
                    return new RoomOpenHelper.ValidationResult(false, "asset_check(com.valleno.tradex.data.entity.AssetCheck).\n"
                            + " Expected:\n" + _infoAssetCheck + "\n"
                            + " Found:\n" + _existingAssetCheck);
                }
                // user_location expects 11 columns; latitude, longitude, accuracy, referenceUid,
                // userNoLocationReasonId and foregroundLocation may be null, while time and
                // userLocationEventTypeId are required.
                final HashMap<String, TableInfo.Column> _columnsUserLocation = new HashMap<String, TableInfo.Column>(11);
                _columnsUserLocation.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsUserLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsUserLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsUserLocation.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, 1));
                _columnsUserLocation.put("userLocationEventTypeId", new TableInfo.Column("userLocationEventTypeId", "INTEGER", true, 0, null, 1));
                _columnsUserLocation.put("referenceUid", new TableInfo.Column("referenceUid", "TEXT", false, 0, null, 1));
                _columnsUserLocation.put("userNoLocationReasonId", new TableInfo.Column("userNoLocationReasonId", "INTEGER", false, 0, null, 1));
                _columnsUserLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsUserLocation.put("foregroundLocation", new TableInfo.Column("foregroundLocation", "INTEGER", false, 0, null, 1));
                _columnsUserLocation.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsUserLocation.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysUserLocation = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesUserLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserLocation = new TableInfo("user_location", _columnsUserLocation, _foreignKeysUserLocation, _indicesUserLocation);
                final TableInfo _existingUserLocation = TableInfo.read(db, "user_location");
                if (!_infoUserLocation.equals(_existingUserLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_location(com.valleno.tradex.data.entity.UserLocation).\n"
                            + " Expected:\n" + _infoUserLocation + "\n"
                            + " Found:\n" + _existingUserLocation);
                }
                // promotion_issue expects 5 columns keyed by an INTEGER id; description is the
                // only nullable column.
                final HashMap<String, TableInfo.Column> _columnsPromotionIssue = new HashMap<String, TableInfo.Column>(5);
                _columnsPromotionIssue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPromotionIssue.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsPromotionIssue.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsPromotionIssue.put("commentRequired", new TableInfo.Column("commentRequired", "INTEGER", true, 0, null, 1));
                _columnsPromotionIssue.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysPromotionIssue = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotionIssue = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotionIssue = new TableInfo("promotion_issue", _columnsPromotionIssue, _foreignKeysPromotionIssue, _indicesPromotionIssue);
                final TableInfo _existingPromotionIssue = TableInfo.read(db, "promotion_issue");
                if (!_infoPromotionIssue.equals(_existingPromotionIssue)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_issue(com.valleno.tradex.data.entity.PromotionIssue).\n"
                            + " Expected:\n" + _infoPromotionIssue + "\n"
                            + " Found:\n" + _existingPromotionIssue);
                }
                // promotion_check expects 5 NOT NULL columns; this is the table the view reads, so
                // a change to its columns can also affect the view.
                final HashMap<String, TableInfo.Column> _columnsPromotionCheck = new HashMap<String, TableInfo.Column>(5);
                _columnsPromotionCheck.put("promotionUid", new TableInfo.Column("promotionUid", "TEXT", true, 0, null, 1));
                _columnsPromotionCheck.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsPromotionCheck.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
                _columnsPromotionCheck.put("syncState", new TableInfo.Column("syncState", "INTEGER", true, 0, null, 1));
                _columnsPromotionCheck.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                final HashSet _foreignKeysPromotionCheck = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotionCheck = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotionCheck = new TableInfo("promotion_check", _columnsPromotionCheck, _foreignKeysPromotionCheck, _indicesPromotionCheck);
                final TableInfo _existingPromotionCheck = TableInfo.read(db, "promotion_check");
                if (!_infoPromotionCheck.equals(_existingPromotionCheck)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_check(com.valleno.tradex.data.entity.PromotionCheck).\n"
                            + " Expected:\n" + _infoPromotionCheck + "\n"
                            + " Found:\n" + _existingPromotionCheck);
                }
                // promotion_location expects two required text columns, uid as key and name.
                final HashMap<String, TableInfo.Column> _columnsPromotionLocation = new HashMap<String, TableInfo.Column>(2);
                _columnsPromotionLocation.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsPromotionLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysPromotionLocation = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPromotionLocation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPromotionLocation = new TableInfo("promotion_location", _columnsPromotionLocation, _foreignKeysPromotionLocation, _indicesPromotionLocation);
                final TableInfo _existingPromotionLocation = TableInfo.read(db, "promotion_location");
                if (!_infoPromotionLocation.equals(_existingPromotionLocation)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_location(com.valleno.tradex.data.entity.PromotionLocation).\n"
                            + " Expected:\n" + _infoPromotionLocation + "\n"
                            + " Found:\n" + _existingPromotionLocation);
                }
                // product_brand_by_category expects 3 NOT NULL text columns keyed by uid.
                final HashMap<String, TableInfo.Column> _columnsProductBrandByCategory = new HashMap<String, TableInfo.Column>(3);
                _columnsProductBrandByCategory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                _columnsProductBrandByCategory.put("productBrandUid", new TableInfo.Column("productBrandUid", "TEXT", true, 0, null, 1));
                _columnsProductBrandByCategory.put("productCategoryUid", new TableInfo.Column("productCategoryUid", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysProductBrandByCategory = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesProductBrandByCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductBrandByCategory = new TableInfo("product_brand_by_category", _columnsProductBrandByCategory, _foreignKeysProductBrandByCategory, _indicesProductBrandByCategory);
                final TableInfo _existingProductBrandByCategory = TableInfo.read(db, "product_brand_by_category");
                if (!_infoProductBrandByCategory.equals(_existingProductBrandByCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "product_brand_by_category(com.valleno.tradex.data.entity.ProductBrandByCategory).\n"
                            + " Expected:\n" + _infoProductBrandByCategory + "\n"
                            + " Found:\n" + _existingProductBrandByCategory);
                }
                // A view is checked by its name and exact SQL text only; no column list is
                // compared, so this literal must match the CREATE VIEW in createAllTables
                // character for character.
                final ViewInfo _infoProductCheckedByCurrentDay = new ViewInfo("promotion_checked_by_current_day_view", "CREATE VIEW `promotion_checked_by_current_day_view` AS SELECT promotionUid, time, userUid, uid FROM promotion_check WHERE date(time/1000, 'unixepoch', 'localtime') = date('now', 'localtime') group by promotionUid");
                final ViewInfo _existingProductCheckedByCurrentDay = ViewInfo.read(db, "promotion_checked_by_current_day_view");
                if (!_infoProductCheckedByCurrentDay.equals(_existingProductCheckedByCurrentDay)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_checked_by_current_day_view(com.valleno.tradex.data.view.PromotionCheckedByCurrentDayView).\n"
                            + " Expected:\n" + _infoProductCheckedByCurrentDay + "\n"
                            + " Found:\n" + _existingProductCheckedByCurrentDay);
                }
                // Reached only when every table and the view matched what the code expects.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f1f612abeb38147c1b428faabcda0fa3", "240816ec2988d6cdea00a1b989b86949");
        // Wraps the open callback with the context and file name from the configuration; the two
        // false flags turn off the no-backup-directory placement and data loss on recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
        // The configured factory creates the helper; the delegate callbacks above run only when
        // that helper first opens the file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Lazy CustomerDao_Impl, handed to every caller as the same shared instance, so any state the
     * impl keeps is shared by all threads that use it.
     */
    @Override
    public CustomerDao customerDao() {
        if (_customerDao != null) {
            return _customerDao;
        }
        synchronized (this) {
            if(_customerDao == null) {
                _customerDao = new CustomerDao_Impl(this);
            }
            return _customerDao;
        }
    }

    /**
     * Lazy CustomerVisitDao_Impl. This body overrides the abstract getter declared in AppDatabase,
     * so code holding an AppDatabase reference reaches it through that declaration.
     */
    @Override
    public CustomerVisitDao customerVisitDao() {
        if (_customerVisitDao != null) {
            return _customerVisitDao;
        }
        synchronized (this) {
            if(_customerVisitDao == null) {
                _customerVisitDao = new CustomerVisitDao_Impl(this);
            }
            return _customerVisitDao;
        }
    }

    /**
     * Lazy CustomerVisitLocationDao_Impl; once its constructor has completed normally, this getter
     * never returns null again.
     */
    @Override
    public CustomerVisitLocationDao customerVisitLocationDao() {
        if (_customerVisitLocationDao != null) {
            return _customerVisitLocationDao;
        }
        synchronized (this) {
            if(_customerVisitLocationDao == null) {
                _customerVisitLocationDao = new CustomerVisitLocationDao_Impl(this);
            }
            return _customerVisitLocationDao;
        }
    }

    /**
     * Lazy DailyTaskDao_Impl. clearAllTables deletes rows only and leaves the DAO fields alone, so
     * a DAO obtained before a clear stays valid afterwards.
     */
    @Override
    public DailyTaskDao dailyTaskDao() {
        if (_dailyTaskDao != null) {
            return _dailyTaskDao;
        }
        synchronized (this) {
            if(_dailyTaskDao == null) {
                _dailyTaskDao = new DailyTaskDao_Impl(this);
            }
            return _dailyTaskDao;
        }
    }

    /**
     * Lazy FormAnswerDao_Impl. The getter itself makes no thread check, unlike clearAllTables, so
     * it may be called from the main thread; only the work done through the DAO decides where it
     * may run.
     */
    @Override
    public FormAnswerDao formAnswerDao() {
        if (_formAnswerDao != null) {
            return _formAnswerDao;
        }
        synchronized (this) {
            if(_formAnswerDao == null) {
                _formAnswerDao = new FormAnswerDao_Impl(this);
            }
            return _formAnswerDao;
        }
    }

    /**
     * Lazy FormAnswerPhotoDao_Impl; the first call pays for construction and one lock, all later
     * calls only the volatile read.
     */
    @Override
    public FormAnswerPhotoDao formAnswerPhotoDao() {
        if (_formAnswerPhotoDao != null) {
            return _formAnswerPhotoDao;
        }
        synchronized (this) {
            if(_formAnswerPhotoDao == null) {
                _formAnswerPhotoDao = new FormAnswerPhotoDao_Impl(this);
            }
            return _formAnswerPhotoDao;
        }
    }

    /**
     * Lazy FormApplicationDao_Impl. The impl is built with this database object, not with the
     * connection stored in mDatabase, so it can be created before the file has been opened.
     */
    @Override
    public FormApplicationDao formApplicationDao() {
        if (_formApplicationDao != null) {
            return _formApplicationDao;
        }
        synchronized (this) {
            if(_formApplicationDao == null) {
                _formApplicationDao = new FormApplicationDao_Impl(this);
            }
            return _formApplicationDao;
        }
    }

    /**
     * Lazy FormConditionalQuestionDao_Impl; two threads racing here both return the one object
     * created by whichever entered the lock first.
     */
    @Override
    public FormConditionalQuestionDao formConditionalQuestionDao() {
        if (_formConditionalQuestionDao != null) {
            return _formConditionalQuestionDao;
        }
        synchronized (this) {
            if(_formConditionalQuestionDao == null) {
                _formConditionalQuestionDao = new FormConditionalQuestionDao_Impl(this);
            }
            return _formConditionalQuestionDao;
        }
    }

    /**
     * Lazy FormQuestionDao_Impl. No method in this class closes or replaces a DAO, so the impl
     * lives as long as this database object.
     */
    @Override
    public FormQuestionDao formQuestionDao() {
        if (_formQuestionDao != null) {
            return _formQuestionDao;
        }
        synchronized (this) {
            if(_formQuestionDao == null) {
                _formQuestionDao = new FormQuestionDao_Impl(this);
            }
            return _formQuestionDao;
        }
    }

    /**
     * Returns the QuestionOptionDao, cached in _questionOptionDao and built as
     * QuestionOptionDao_Impl; the getter name differs from the type and field names, and
     * getRequiredTypeConverters registers this DAO under QuestionOptionDao.class.
     */
    @Override
    public QuestionOptionDao formQuestionOptionDao() {
        if (_questionOptionDao != null) {
            return _questionOptionDao;
        }
        synchronized (this) {
            if(_questionOptionDao == null) {
                _questionOptionDao = new QuestionOptionDao_Impl(this);
            }
            return _questionOptionDao;
        }
    }

    /**
     * Lazy FormTemplateDao_Impl; a failure while building it leaves the field null, so the
     * exception reaches the caller and a later call simply retries.
     */
    @Override
    public FormTemplateDao formTemplateDao() {
        if (_formTemplateDao != null) {
            return _formTemplateDao;
        }
        synchronized (this) {
            if(_formTemplateDao == null) {
                _formTemplateDao = new FormTemplateDao_Impl(this);
            }
            return _formTemplateDao;
        }
    }

    /**
     * Lazy FormTemplateProductDao_Impl, sharing the database monitor with every other getter
     * during its one-time construction.
     */
    @Override
    public FormTemplateProductDao formTemplateProductDao() {
        if (_formTemplateProductDao != null) {
            return _formTemplateProductDao;
        }
        synchronized (this) {
            if(_formTemplateProductDao == null) {
                _formTemplateProductDao = new FormTemplateProductDao_Impl(this);
            }
            return _formTemplateProductDao;
        }
    }

    /**
     * Lazy FormTemplateSectionDao_Impl. dropAllTables and createAllTables leave the DAO fields
     * untouched, so a DAO built before a destructive reset remains the one callers receive
     * afterwards.
     */
    @Override
    public FormTemplateSectionDao formTemplateSectionDao() {
        if (_formTemplateSectionDao != null) {
            return _formTemplateSectionDao;
        }
        synchronized (this) {
            if(_formTemplateSectionDao == null) {
                _formTemplateSectionDao = new FormTemplateSectionDao_Impl(this);
            }
            return _formTemplateSectionDao;
        }
    }

    /**
     * Lazy GeofenceEventDao_Impl; the volatile write under the lock publishes the finished object,
     * so the fast path never sees a partly constructed DAO.
     */
    @Override
    public GeofenceEventDao geofenceEventDao() {
        if (_geofenceEventDao != null) {
            return _geofenceEventDao;
        }
        synchronized (this) {
            if(_geofenceEventDao == null) {
                _geofenceEventDao = new GeofenceEventDao_Impl(this);
            }
            return _geofenceEventDao;
        }
    }

    /**
     * Returns the two auto-migration objects that Room adds to its migration set. The specs map is
     * never read, which fits getRequiredAutoMigrationSpecs asking for no spec classes.
     */
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new AppDatabase_AutoMigration_28_29_Impl(), new AppDatabase_AutoMigration_29_30_Impl());
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The set stays empty, so the builder needs no auto-migration spec instances for this
        // database.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    /**
     * Maps each DAO interface to the converter classes its impl declares as required, read through
     * static calls so no DAO object is built. Room checks converter instances given to its builder
     * against these lists.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomerVisitDao.class, CustomerVisitDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CustomerVisitLocationDao.class, CustomerVisitLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DailyTaskDao.class, DailyTaskDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormAnswerDao.class, FormAnswerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormAnswerPhotoDao.class, FormAnswerPhotoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormApplicationDao.class, FormApplicationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormTemplateDao.class, FormTemplateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormTemplateProductDao.class, FormTemplateProductDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormTemplateSectionDao.class, FormTemplateSectionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MeasureUnitDao.class, MeasureUnitDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PackagingDao.class, PackagingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductCategoryDao.class, ProductCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductFormAnswerDao.class, ProductFormAnswerDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductFormApplicationDao.class, ProductFormApplicationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductFormQuestionDao.class, ProductFormQuestionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductFormQuestionOptionDao.class, ProductFormQuestionOptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionCommentDao.class, PromotionCommentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionStateDao.class, PromotionStateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionTypeDao.class, PromotionTypeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SalesTerritoryDao.class, SalesTerritoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormQuestionDao.class, FormQuestionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(QuestionOptionDao.class, QuestionOptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FormConditionalQuestionDao.class, FormConditionalQuestionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TaskCommentDao.class, TaskCommentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TaskGoalDao.class, TaskGoalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TaskPhotoDao.class, TaskPhotoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TaskWorkLogDao.class, TaskWorkLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserPermissionDao.class, UserPermissionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScheduleExceptionDao.class, ScheduleExceptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GeofenceEventDao.class, GeofenceEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductCategoryDetailDao.class, ProductCategoryDetailDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssetDao.class, AssetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssetLocationDao.class, AssetLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssetCategoryDao.class, AssetCategoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssetChecklistItemDao.class, AssetChecklistItemDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssetChecklistNegativeAnswerReasonDao.class, AssetChecklistNegativeAnswerReasonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AssetCheckDao.class, AssetCheckDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserLocationDao.class, UserLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionIssueDao.class, PromotionIssueDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionCheckDao.class, PromotionCheckDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PromotionLocationDao.class, PromotionLocationDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductBrandByCategoryDao.class, ProductBrandByCategoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Lazy MeasureUnitDao_Impl; like all getters here it returns the one cached instance, never a
     * fresh copy per call.
     */
    @Override
    public MeasureUnitDao measureUnitDao() {
        if (_measureUnitDao != null) {
            return _measureUnitDao;
        }
        synchronized (this) {
            if(_measureUnitDao == null) {
                _measureUnitDao = new MeasureUnitDao_Impl(this);
            }
            return _measureUnitDao;
        }
    }

    /**
     * Lazy PackagingDao_Impl. Opening the database does not build it; the first call here does.
     */
    @Override
    public PackagingDao packagingDao() {
        if (_packagingDao != null) {
            return _packagingDao;
        }
        synchronized (this) {
            if(_packagingDao == null) {
                _packagingDao = new PackagingDao_Impl(this);
            }
            return _packagingDao;
        }
    }

    /**
     * Lazy ProductBrandByCategoryDao_Impl; its field is read without a lock once set, which is
     * safe only because it is volatile and written once.
     */
    @Override
    public ProductBrandByCategoryDao productBrandByCategoryDao() {
        if (_productBrandByCategoryDao != null) {
            return _productBrandByCategoryDao;
        }
        synchronized (this) {
            if(_productBrandByCategoryDao == null) {
                _productBrandByCategoryDao = new ProductBrandByCategoryDao_Impl(this);
            }
            return _productBrandByCategoryDao;
        }
    }

    /**
     * Lazy ProductCategoryDao_Impl; callers may fetch it repeatedly instead of storing it, since
     * every call after the first returns the same object at the cost of one read.
     */
    @Override
    public ProductCategoryDao productCategoryDao() {
        if (_productCategoryDao != null) {
            return _productCategoryDao;
        }
        synchronized (this) {
            if(_productCategoryDao == null) {
                _productCategoryDao = new ProductCategoryDao_Impl(this);
            }
            return _productCategoryDao;
        }
    }

    /**
     * Lazy ProductCategoryDetailDao_Impl, tied to this database object through the this argument
     * given to its constructor.
     */
    @Override
    public ProductCategoryDetailDao productCategoryDetailDao() {
        if (_productCategoryDetailDao != null) {
            return _productCategoryDetailDao;
        }
        synchronized (this) {
            if(_productCategoryDetailDao == null) {
                _productCategoryDetailDao = new ProductCategoryDetailDao_Impl(this);
            }
            return _productCategoryDetailDao;
        }
    }

    /**
     * Lazy ProductDao_Impl. Concurrent first calls cannot produce two products DAOs because the
     * second null check runs under the lock.
     */
    @Override
    public ProductDao productDao() {
        if (_productDao != null) {
            return _productDao;
        }
        synchronized (this) {
            if(_productDao == null) {
                _productDao = new ProductDao_Impl(this);
            }
            return _productDao;
        }
    }

    /**
     * Lazy ProductFormAnswerDao_Impl; its converter needs are registered separately and statically
     * in getRequiredTypeConverters, not through this getter.
     */
    @Override
    public ProductFormAnswerDao productFormAnswerDao() {
        if (_productFormAnswerDao != null) {
            return _productFormAnswerDao;
        }
        synchronized (this) {
            if(_productFormAnswerDao == null) {
                _productFormAnswerDao = new ProductFormAnswerDao_Impl(this);
            }
            return _productFormAnswerDao;
        }
    }

    /**
     * Lazy ProductFormApplicationDao_Impl; an exception from its constructor propagates to the
     * caller and leaves the cache empty for the next attempt.
     */
    @Override
    public ProductFormApplicationDao productFormApplicationDao() {
        if (_productFormApplicationDao != null) {
            return _productFormApplicationDao;
        }
        synchronized (this) {
            if(_productFormApplicationDao == null) {
                _productFormApplicationDao = new ProductFormApplicationDao_Impl(this);
            }
            return _productFormApplicationDao;
        }
    }

    /**
     * Lazy ProductFormQuestionDao_Impl, overriding the abstract declaration in AppDatabase with
     * the shared double-checked pattern.
     */
    @Override
    public ProductFormQuestionDao productFormQuestionDao() {
        if (_productFormQuestionDao != null) {
            return _productFormQuestionDao;
        }
        synchronized (this) {
            if(_productFormQuestionDao == null) {
                _productFormQuestionDao = new ProductFormQuestionDao_Impl(this);
            }
            return _productFormQuestionDao;
        }
    }

    /**
     * Lazy ProductFormQuestionOptionDao_Impl; while one thread constructs it, other threads asking
     * for any DAO for the first time wait on the same monitor.
     */
    @Override
    public ProductFormQuestionOptionDao productFormQuestionOptionDao() {
        if (_productFormQuestionOptionDao != null) {
            return _productFormQuestionOptionDao;
        }
        synchronized (this) {
            if(_productFormQuestionOptionDao == null) {
                _productFormQuestionOptionDao = new ProductFormQuestionOptionDao_Impl(this);
            }
            return _productFormQuestionOptionDao;
        }
    }

    /**
     * Lazy PromotionCheckDao_Impl. Writes to promotion_check also invalidate queries on the
     * current-day view through the tracker's view map, whichever DAO issued them.
     */
    @Override
    public PromotionCheckDao promotionCheckDao() {
        if (_promotionCheckDao != null) {
            return _promotionCheckDao;
        }
        synchronized (this) {
            if(_promotionCheckDao == null) {
                _promotionCheckDao = new PromotionCheckDao_Impl(this);
            }
            return _promotionCheckDao;
        }
    }

    /**
     * Lazy PromotionCommentDao_Impl; once created it is never cleared, so the fast path serves
     * every later call.
     */
    @Override
    public PromotionCommentDao promotionCommentDao() {
        if (_promotionCommentDao != null) {
            return _promotionCommentDao;
        }
        synchronized (this) {
            if(_promotionCommentDao == null) {
                _promotionCommentDao = new PromotionCommentDao_Impl(this);
            }
            return _promotionCommentDao;
        }
    }

    /**
     * Lazy PromotionDao_Impl; the return inside the synchronized block hands back the field as
     * checked or written under the lock.
     */
    @Override
    public PromotionDao promotionDao() {
        if (_promotionDao != null) {
            return _promotionDao;
        }
        synchronized (this) {
            if(_promotionDao == null) {
                _promotionDao = new PromotionDao_Impl(this);
            }
            return _promotionDao;
        }
    }

    /**
     * Lazy PromotionIssueDao_Impl. A second database object has its own field and therefore builds
     * its own DAO.
     */
    @Override
    public PromotionIssueDao promotionIssueDao() {
        if (_promotionIssueDao != null) {
            return _promotionIssueDao;
        }
        synchronized (this) {
            if(_promotionIssueDao == null) {
                _promotionIssueDao = new PromotionIssueDao_Impl(this);
            }
            return _promotionIssueDao;
        }
    }

    /**
     * Lazy PromotionLocationDao_Impl; no database work is needed to hand it out, only its
     * construction on the first call.
     */
    @Override
    public PromotionLocationDao promotionLocationDao() {
        if (_promotionLocationDao != null) {
            return _promotionLocationDao;
        }
        synchronized (this) {
            if(_promotionLocationDao == null) {
                _promotionLocationDao = new PromotionLocationDao_Impl(this);
            }
            return _promotionLocationDao;
        }
    }

    /**
     * Lazy PromotionStateDao_Impl, built at most once per database object even under concurrent
     * first calls.
     */
    @Override
    public PromotionStateDao promotionStateDao() {
        if (_promotionStateDao != null) {
            return _promotionStateDao;
        }
        synchronized (this) {
            if(_promotionStateDao == null) {
                _promotionStateDao = new PromotionStateDao_Impl(this);
            }
            return _promotionStateDao;
        }
    }

    /**
     * Lazy PromotionTypeDao_Impl; the unsynchronized first check keeps steady-state calls free of
     * locking.
     */
    @Override
    public PromotionTypeDao promotionTypeDao() {
        if (_promotionTypeDao != null) {
            return _promotionTypeDao;
        }
        synchronized (this) {
            if(_promotionTypeDao == null) {
                _promotionTypeDao = new PromotionTypeDao_Impl(this);
            }
            return _promotionTypeDao;
        }
    }

    /**
     * Lazy SalesTerritoryDao_Impl; the field keeps the instance across clears and destructive
     * resets alike.
     */
    @Override
    public SalesTerritoryDao salesTerritoryDao() {
        if (_salesTerritoryDao != null) {
            return _salesTerritoryDao;
        }
        synchronized (this) {
            if(_salesTerritoryDao == null) {
                _salesTerritoryDao = new SalesTerritoryDao_Impl(this);
            }
            return _salesTerritoryDao;
        }
    }

    /**
     * Lazy ScheduleExceptionDao_Impl, built with this database object and cached in its volatile
     * field.
     */
    @Override
    public ScheduleExceptionDao scheduleExceptionDao() {
        if (_scheduleExceptionDao != null) {
            return _scheduleExceptionDao;
        }
        synchronized (this) {
            if(_scheduleExceptionDao == null) {
                _scheduleExceptionDao = new ScheduleExceptionDao_Impl(this);
            }
            return _scheduleExceptionDao;
        }
    }

    /**
     * Lazy TaskCommentDao_Impl; whichever thread builds it, all threads afterwards see the same
     * fully built object.
     */
    @Override
    public TaskCommentDao taskCommentDao() {
        if (_taskCommentDao != null) {
            return _taskCommentDao;
        }
        synchronized (this) {
            if(_taskCommentDao == null) {
                _taskCommentDao = new TaskCommentDao_Impl(this);
            }
            return _taskCommentDao;
        }
    }

    /**
     * Lazy TaskDao_Impl; should its construction fail, nothing is cached and the next call repeats
     * the attempt.
     */
    @Override
    public TaskDao taskDao() {
        if (_taskDao != null) {
            return _taskDao;
        }
        synchronized (this) {
            if(_taskDao == null) {
                _taskDao = new TaskDao_Impl(this);
            }
            return _taskDao;
        }
    }

    /**
     * Lazy TaskGoalDao_Impl, following the same null check, lock, second check and assignment as
     * every getter above.
     */
    @Override
    public TaskGoalDao taskGoalDao() {
        if (_taskGoalDao != null) {
            return _taskGoalDao;
        }
        synchronized (this) {
            if(_taskGoalDao == null) {
                _taskGoalDao = new TaskGoalDao_Impl(this);
            }
            return _taskGoalDao;
        }
    }

    /**
     * Lazy TaskPhotoDao_Impl; its first construction holds the database monitor, so keep impl
     * constructors light to avoid delaying other getters.
     */
    @Override
    public TaskPhotoDao taskPhotoDao() {
        if (_taskPhotoDao != null) {
            return _taskPhotoDao;
        }
        synchronized (this) {
            if(_taskPhotoDao == null) {
                _taskPhotoDao = new TaskPhotoDao_Impl(this);
            }
            return _taskPhotoDao;
        }
    }

    /**
     * Lazy TaskWorkLogDao_Impl; callers on any thread receive one shared instance for the life of
     * this database object.
     */
    @Override
    public TaskWorkLogDao taskWorkLogDao() {
        if (_taskWorkLogDao != null) {
            return _taskWorkLogDao;
        }
        synchronized (this) {
            if(_taskWorkLogDao == null) {
                _taskWorkLogDao = new TaskWorkLogDao_Impl(this);
            }
            return _taskWorkLogDao;
        }
    }

    /**
     * Lazy UserLocationDao_Impl. The getter performs no thread check, so fetching the DAO is
     * allowed anywhere even where its queries may not be.
     */
    @Override
    public UserLocationDao userLocationDao() {
        if (_userLocationDao != null) {
            return _userLocationDao;
        }
        synchronized (this) {
            if(_userLocationDao == null) {
                _userLocationDao = new UserLocationDao_Impl(this);
            }
            return _userLocationDao;
        }
    }

    /**
     * Lazy UserPermissionDao_Impl; as with every getter, the field only ever goes from null to
     * this one instance and is never reset.
     */
    @Override
    public UserPermissionDao userPermissionDao() {
        if (_userPermissionDao != null) {
            return _userPermissionDao;
        }
        synchronized (this) {
            if(_userPermissionDao == null) {
                _userPermissionDao = new UserPermissionDao_Impl(this);
            }
            return _userPermissionDao;
        }
    }
}
