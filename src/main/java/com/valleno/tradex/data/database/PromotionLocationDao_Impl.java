/*
 * Stores and reads `promotion_location` rows (a uid and a name) through a RoomDatabase. It binds
 * PromotionLocation fields into SQL parameters on writes and builds objects from cursor rows on
 * reads. The constructor prepares one reusable adapter per kind of write. Entity writes open a
 * transaction, pass the entities to the matching adapter, and mark success only if the adapter
 * returned normally, so endTransaction rolls back on any exception. The read returns LiveData
 * whose query reruns after the invalidation tracker reports a change to `promotion_location`.
 */
package com.valleno.tradex.data.database;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.PromotionLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class PromotionLocationDao_Impl extends PromotionLocationDao {

    /**
     * Used by every instance method for transactions, statement compilation and invalidation
     * tracking.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<PromotionLocation> __deletionAdapterOfPromotionLocation;
    private final EntityInsertionAdapter<PromotionLocation> __insertionAdapterOfPromotionLocation;
    /**
     * Differs from the adapter above only in its conflict clause (REPLACE instead of ABORT);
     * insertAll uses this one and insert uses the other.
     */
    private final EntityInsertionAdapter<PromotionLocation> __insertionAdapterOfPromotionLocation_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<PromotionLocation> __updateAdapterOfPromotionLocation;

    public PromotionLocationDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Used by insert: OR ABORT makes a conflicting row throw, and since insert runs inside a
        // transaction, rows already written in that call roll back too.
        this.__insertionAdapterOfPromotionLocation = new EntityInsertionAdapter<PromotionLocation>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `promotion_location` (`uid`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionLocation promotionLocation) {
                // A null uid or name is bound as SQL NULL instead of reaching bindString;
                // positions 1 and 2 follow the column order in the query.
                if (promotionLocation.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, promotionLocation.getUid());
                }
                if (promotionLocation.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, promotionLocation.getName());
                }
            }
        };
        // OR REPLACE removes any existing row that conflicts with the new one before writing it,
        // so insertAll overwrites instead of failing.
        this.__insertionAdapterOfPromotionLocation_1 = new EntityInsertionAdapter<PromotionLocation>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `promotion_location` (`uid`,`name`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionLocation promotionLocation) {
                if (promotionLocation.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, promotionLocation.getUid());
                }
                if (promotionLocation.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, promotionLocation.getName());
                }
            }
        };
        // Only the uid of the passed object is used; a null uid binds NULL, and `uid = NULL`
        // matches no row, so nothing is deleted.
        this.__deletionAdapterOfPromotionLocation = new EntityDeletionOrUpdateAdapter<PromotionLocation>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `promotion_location` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionLocation promotionLocation) {
                if (promotionLocation.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, promotionLocation.getUid());
                }
            }
        };
        this.__updateAdapterOfPromotionLocation = new EntityDeletionOrUpdateAdapter<PromotionLocation>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `promotion_location` SET `uid` = ?,`name` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionLocation promotionLocation) {
                if (promotionLocation.getUid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, promotionLocation.getUid());
                }
                if (promotionLocation.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, promotionLocation.getName());
                }
                // uid is bound again for the WHERE placeholder, so the row is found by the
                // object's own uid and that uid is written back unchanged; a null uid therefore
                // updates nothing.
                if (promotionLocation.getUid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, promotionLocation.getUid());
                }
            }
        };
        // One compiled DELETE shared across calls: acquire hands it out and release returns it for
        // reuse.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM promotion_location";
            }
        };
    }

    /**
     * Empty because both columns are plain strings that need no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void overrideAll(final List<PromotionLocation> promotionLocations) {
        // Whatever the superclass body writes through this database on this thread commits
        // together, or rolls back if it throws; unlike the other writes, this method makes no
        // assertNotSuspendingTransaction call.
        this.__db.beginTransaction();
        try {
            super.overrideAll(promotionLocations);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Fails fast when the calling context belongs to a suspending transaction that this thread
        // does not hold.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released inside finally after endTransaction, so the shared statement goes back for
            // reuse even when the delete throws.
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public LiveData<List<PromotionLocation>> getPromotionLocations() {
        // Pooled query with no arguments; the callable keeps it for every rerun and returns it to
        // the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM promotion_location", 0);
        // false means the query does not run inside a transaction; the callable runs again
        // whenever an active observer needs fresh data after an invalidation.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"promotion_location"}, false, new Callable<List<PromotionLocation>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<PromotionLocation> call() {
                Cursor cursor = DBUtil.query(PromotionLocationDao_Impl.this.__db, _statement, false);
                try {
                    // Columns are looked up by name, with an exception if one is missing, so the
                    // column order of SELECT * does not matter.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    ArrayList<PromotionLocation> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // SQL NULL in either column becomes a Java null, mirroring the binding on
                        // writes; row order is whatever SQLite returns, since the query has no
                        // ORDER BY.
                        list.add(new PromotionLocation(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void insertAll(List<PromotionLocation> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An element that conflicts with an existing row overwrites it; all elements share one
            // transaction, so a failure part-way leaves the table as it was.
            this.__insertionAdapterOfPromotionLocation_1.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(PromotionLocation promotionLocation) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of deleted rows, which is discarded here, so deleting an
            // absent uid is silent.
            this.__deletionAdapterOfPromotionLocation.handle(promotionLocation);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(PromotionLocation... promotionLocations) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A conflict throws out of here before setTransactionSuccessful, so none of the passed
            // rows persist.
            this.__insertionAdapterOfPromotionLocation.insert(promotionLocations);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(PromotionLocation promotionLocation) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An object whose uid has no row changes nothing and raises no error.
            this.__updateAdapterOfPromotionLocation.handle(promotionLocation);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(List<? extends PromotionLocation> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE once per element in one transaction, so an abort on any element
            // rolls back the earlier ones.
            this.__updateAdapterOfPromotionLocation.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
