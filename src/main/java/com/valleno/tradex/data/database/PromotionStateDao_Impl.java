/*
 * Stores and reads `promotion_state` rows (integer id, nullable name, integer sequence) through a
 * RoomDatabase. The constructor prepares two insert adapters that differ in conflict handling,
 * plus delete and update adapters keyed on id and a shared DELETE-all statement. Each write wraps
 * its work in a transaction that commits only if no exception escapes. Two LiveData reads observe
 * the table: one returns every row ordered by id, the other returns the row with one id or null.
 * Both rerun their query after a write invalidates `promotion_state`.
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

import com.valleno.tradex.data.entity.PromotionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

public final class PromotionStateDao_Impl extends PromotionStateDao {

    /**
     * Used by every instance method for transactions, statement compilation and invalidation
     * tracking.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<PromotionState> __deletionAdapterOfPromotionState;
    private final EntityInsertionAdapter<PromotionState> __insertionAdapterOfPromotionState;
    /**
     * The REPLACE variant, used by insertAll; insert uses the ABORT adapter above.
     */
    private final EntityInsertionAdapter<PromotionState> __insertionAdapterOfPromotionState_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<PromotionState> __updateAdapterOfPromotionState;

    public PromotionStateDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Used by insert: a conflicting row throws, and the surrounding transaction undoes
        // everything written in that call.
        this.__insertionAdapterOfPromotionState = new EntityInsertionAdapter<PromotionState>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `promotion_state` (`id`,`name`,`sequence`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionState promotionState) {
                // id and sequence are always bound with bindLong, so they are never written as
                // NULL; only name can be NULL.
                statement.bindLong(1, promotionState.getId());
                if (promotionState.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, promotionState.getName());
                }
                statement.bindLong(3, promotionState.getSequence());
            }
        };
        // OR REPLACE removes any existing row that conflicts with the new one before writing it,
        // so insertAll overwrites instead of failing.
        this.__insertionAdapterOfPromotionState_1 = new EntityInsertionAdapter<PromotionState>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `promotion_state` (`id`,`name`,`sequence`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionState promotionState) {
                statement.bindLong(1, promotionState.getId());
                if (promotionState.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, promotionState.getName());
                }
                statement.bindLong(3, promotionState.getSequence());
            }
        };
        // Only the id of the passed object is used; name and sequence are ignored.
        this.__deletionAdapterOfPromotionState = new EntityDeletionOrUpdateAdapter<PromotionState>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `promotion_state` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionState promotionState) {
                statement.bindLong(1, promotionState.getId());
            }
        };
        this.__updateAdapterOfPromotionState = new EntityDeletionOrUpdateAdapter<PromotionState>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `promotion_state` SET `id` = ?,`name` = ?,`sequence` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PromotionState promotionState) {
                statement.bindLong(1, promotionState.getId());
                if (promotionState.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, promotionState.getName());
                }
                statement.bindLong(3, promotionState.getSequence());
                // id is bound again for the WHERE placeholder; an object with id 3, name "Draft"
                // and sequence 2 runs `SET id=3, name='Draft', sequence=2 WHERE id=3`, so id stays
                // 3 and an unknown id updates nothing.
                statement.bindLong(4, promotionState.getId());
            }
        };
        // One compiled DELETE shared across calls: acquire hands it out and release returns it for
        // reuse.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM promotion_state";
            }
        };
    }

    /**
     * Empty because the columns are integers and a string, which need no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void overrideAll(List<PromotionState> list) {
        // Whatever the superclass body writes through this database on this thread commits
        // together, or rolls back if it throws; no assertNotSuspendingTransaction check precedes
        // it.
        this.__db.beginTransaction();
        try {
            super.overrideAll(list);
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
            // Released inside finally after endTransaction, so the shared statement returns for
            // reuse even when the delete throws.
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override
    public LiveData<List<PromotionState>> getAllPromotionState() {
        // ORDER BY id sorts ascending; stored ids 5, 1, 3 come back as 1, 3, 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM promotion_state ORDER BY id", 0);
        // false means the query does not run inside a transaction; the callable runs again
        // whenever an active observer needs fresh data after an invalidation.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"promotion_state"}, false, new Callable<List<PromotionState>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<PromotionState> call() {
                Cursor cursor = DBUtil.query(PromotionStateDao_Impl.this.__db, _statement, false);
                try {
                    // Columns are looked up by name, with an exception if one is missing, so the
                    // column order of SELECT * does not matter.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
                    ArrayList<PromotionState> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id and sequence are read with getInt; only name gets a NULL check and
                        // may become null.
                        list.add(new PromotionState(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(sequenceIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<PromotionState> getPromotionState(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM promotion_state WHERE id = ?", 1);
        // The id is bound once here and reused by every rerun of this pooled statement, so
        // watching another id requires a new call.
        _statement.bindLong(1, id);
        // The observed table is all of `promotion_state`, so a write to any row reruns this query,
        // even when the row with this id did not change.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"promotion_state"}, false, new Callable<PromotionState>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public PromotionState call() {
                PromotionState promotionState = null;
                Cursor cursor = DBUtil.query(PromotionStateDao_Impl.this.__db, _statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sequenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
                    // Only the first row is read; when no row has this id, the LiveData receives
                    // null.
                    if (cursor.moveToFirst()) {
                        promotionState = new PromotionState(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(sequenceIndex));
                    }
                    return promotionState;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void insertAll(List<PromotionState> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An element that conflicts with an existing row overwrites it; all elements share one
            // transaction, so a failure part-way leaves the table as it was.
            this.__insertionAdapterOfPromotionState_1.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(PromotionState promotionState) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows is discarded, so deleting an id that is not stored is
            // silent.
            this.__deletionAdapterOfPromotionState.handle(promotionState);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(PromotionState... promotionStates) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A conflict throws out of here before setTransactionSuccessful, so none of the passed
            // rows persist.
            this.__insertionAdapterOfPromotionState.insert(promotionStates);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(PromotionState promotionState) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An object whose id has no row changes nothing and raises no error.
            this.__updateAdapterOfPromotionState.handle(promotionState);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(List<? extends PromotionState> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the UPDATE once per element in one transaction, so an abort on any element
            // rolls back the earlier ones.
            this.__updateAdapterOfPromotionState.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
