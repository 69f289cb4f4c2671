/*
 * Reads and writes the promotion table through Room and builds PromotionView objects, each a
 * promotion row joined with its product, state, type, last comment and today's check. Write
 * methods open a transaction and pass entities to one of five statement adapters built in the
 * constructor. Each adapter binds Promotion or UpdatePromotion fields to numbered parameters.
 * LiveData queries bind their arguments once, then rerun inside a transaction whenever the
 * invalidation tracker reports a change to a listed table. The two PromotionView queries walk the
 * cursor twice: once to collect keys, then, after the private fetch helpers fill those key maps,
 * once to build the views.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.valleno.tradex.data.entity.BaseEntity;
import com.valleno.tradex.data.entity.Product;
import com.valleno.tradex.data.entity.ProductCategory;
import com.valleno.tradex.data.entity.Promotion;
import com.valleno.tradex.data.entity.PromotionComment;
import com.valleno.tradex.data.entity.PromotionState;
import com.valleno.tradex.data.entity.PromotionType;
import com.valleno.tradex.data.entity.SyncState;
import com.valleno.tradex.data.entity.view.ProductBrandView;
import com.valleno.tradex.data.entity.view.PromotionStateView;
import com.valleno.tradex.data.entity.view.PromotionView;
import com.valleno.tradex.data.entity.view.UpdatePromotion;
import com.valleno.tradex.data.view.PromotionCheckedByCurrentDayView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import app.util2.JsonConverter;

import androidx.room.util.CursorUtil;

import org.threeten.bp.OffsetDateTime;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

/**
 * Concrete PromotionDao: all fields are final and assigned in the constructor, and every method
 * below sends its SQL through the one RoomDatabase held in __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDao_Impl extends PromotionDao {
  // Database that every statement, transaction and invalidation-tracker call goes through; the
  // five write adapters are bound to this same instance in the constructor.
  private final RoomDatabase __db;

  // Used by insert(Promotion...): INSERT OR ABORT, so a constraint conflict throws, and because
  // the exception escapes before setTransactionSuccessful, the whole varargs batch is rolled back.
  private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion;

  // Used only by insertAll: INSERT OR REPLACE, so a row that conflicts on a unique or primary key
  // is removed and the incoming Promotion takes its place instead of raising an error.
  private final EntityInsertionAdapter<Promotion> __insertionAdapterOfPromotion_1;

  // Deletes by uid alone; only the uid of the passed Promotion is bound, every other field is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<Promotion> __deletionAdapterOfPromotion;

  // Full-row update keyed on uid, shared by both update overloads; all twenty columns are
  // rewritten from the entity, so a null field in the object clears that column in the table.
  private final EntityDeletionOrUpdateAdapter<Promotion> __updateAdapterOfPromotion;

  // Narrow update touching only uid, lastPromotionCommentUid, promotionStateId and
  // promotionIssueIds of an existing promotion row, with values taken from an UpdatePromotion
  // rather than a full Promotion.
  private final EntityDeletionOrUpdateAdapter<UpdatePromotion> __updateAdapterOfUpdatePromotionAsPromotion;

  // Instance converter for SyncState and the issue-id arrays, shared by every adapter and query
  // below; it is created here directly rather than supplied by the database.
  private final Converters __converters = new Converters();

  // Builds the five statement adapters up front; each pairs a fixed SQL string with a bind method,
  // and the write methods only pick the adapter and call handle or insert on it.
  public PromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter order in bind must mirror the column list in createQuery: customerUid is ?1,
    // startDate ?6, syncState ?19 and uid ?20. Adding a column means editing the SQL and shifting
    // every index after it, in this adapter and the two that copy it.
    this.__insertionAdapterOfPromotion = new EntityInsertionAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns, twenty placeholders; the count must match the twenty bind calls below,
        // or SQLite reports a parameter index out of range.
        return "INSERT OR ABORT INTO `promotion` (`customerUid`,`promotionTypeUid`,`promotionStateId`,`productUid`,`promotionLocationName`,`startDate`,`endDate`,`regularPrice`,`promotionalPrice`,`lastPromotionCommentUid`,`promotionIssueIds`,`productBrandUid`,`productCategoryUid`,`productDescription`,`promotionLocationUid`,`registeredByUserUid`,`time`,`description`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Nullable getters are tested first and routed to bindNull, so a null field is stored as SQL
      // NULL instead of being passed into a typed bind call.
      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        if (value.getCustomerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerUid());
        }
        if (value.getPromotionTypeUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromotionTypeUid());
        }
        if (value.getPromotionStateId() == null) {
          stmt.bindNull(3);
        } else {
          // promotionStateId is an Integer here, widened to long after the null test; the query
          // methods read the same column back with getInt.
          stmt.bindLong(3, value.getPromotionStateId());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductUid());
        }
        if (value.getPromotionLocationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromotionLocationName());
        }
        // Start and end dates are stored as text produced by JsonConverter.encode; if encoding
        // yields null the column is NULL, and every read path passes the text back through
        // JsonConverter.decode.
        final String _tmp = JsonConverter.encode(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = JsonConverter.encode(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(8);
        } else {
          // regularPrice is bound as a double, while promotionalPrice at ?9 is bound as a string,
          // so the two price columns keep different storage types and are read back with getDouble
          // and getString respectively.
          stmt.bindDouble(8, value.getRegularPrice());
        }
        if (value.getPromotionalPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromotionalPrice());
        }
        if (value.getLastPromotionCommentUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastPromotionCommentUid());
        }
        // The issue-id array is flattened into one text column by the converter; a null result
        // leaves ?11 NULL.
        final String _tmp_2 = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getProductBrandUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductBrandUid());
        }
        if (value.getProductCategoryUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductCategoryUid());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductDescription());
        }
        if (value.getPromotionLocationUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPromotionLocationUid());
        }
        if (value.getRegisteredByUserUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegisteredByUserUid());
        }
        if (value.getTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        // SyncState is stored as the converter's Integer; every query in this class demands that
        // this column map back to a non-null SyncState, so a NULL stored here makes any later read
        // of the row throw IllegalStateException.
        final Integer _tmp_3 = __converters.toInteger(value.getSyncState());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        // uid comes last; the delete and both update statements use it as their WHERE key.
        if (value.getUid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUid());
        }
      }
    };
    // Same twenty bindings as the first insert adapter; only the conflict clause in the SQL
    // differs, which is why insert and insertAll behave differently on a duplicate key.
    this.__insertionAdapterOfPromotion_1 = new EntityInsertionAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a uniqueness conflict by deleting the old row before inserting, so
        // columns absent from the incoming object are not merged from the old row.
        return "INSERT OR REPLACE INTO `promotion` (`customerUid`,`promotionTypeUid`,`promotionStateId`,`productUid`,`promotionLocationName`,`startDate`,`endDate`,`regularPrice`,`promotionalPrice`,`lastPromotionCommentUid`,`promotionIssueIds`,`productBrandUid`,`productCategoryUid`,`productDescription`,`promotionLocationUid`,`registeredByUserUid`,`time`,`description`,`syncState`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        if (value.getCustomerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerUid());
        }
        if (value.getPromotionTypeUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromotionTypeUid());
        }
        if (value.getPromotionStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPromotionStateId());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductUid());
        }
        if (value.getPromotionLocationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromotionLocationName());
        }
        final String _tmp = JsonConverter.encode(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = JsonConverter.encode(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRegularPrice());
        }
        if (value.getPromotionalPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromotionalPrice());
        }
        if (value.getLastPromotionCommentUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastPromotionCommentUid());
        }
        final String _tmp_2 = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getProductBrandUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductBrandUid());
        }
        if (value.getProductCategoryUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductCategoryUid());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductDescription());
        }
        if (value.getPromotionLocationUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPromotionLocationUid());
        }
        if (value.getRegisteredByUserUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegisteredByUserUid());
        }
        if (value.getTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        final Integer _tmp_3 = __converters.toInteger(value.getSyncState());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getUid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUid());
        }
      }
    };
    // Binds only the uid. A Promotion whose uid is null binds NULL, and since uid = NULL is never
    // true in SQL, such a delete removes nothing.
    this.__deletionAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `promotion` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // Parameters ?1 to ?20 set the columns and ?21 is the WHERE key. Both uid slots take the
    // entity's current uid, so the row is located and its uid rewritten with the same value; an
    // object whose uid was changed in memory matches the new uid, not its old row.
    this.__updateAdapterOfPromotion = new EntityDeletionOrUpdateAdapter<Promotion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw and undo this statement;
        // the surrounding transaction in the DAO method then rolls back as well.
        return "UPDATE OR ABORT `promotion` SET `customerUid` = ?,`promotionTypeUid` = ?,`promotionStateId` = ?,`productUid` = ?,`promotionLocationName` = ?,`startDate` = ?,`endDate` = ?,`regularPrice` = ?,`promotionalPrice` = ?,`lastPromotionCommentUid` = ?,`promotionIssueIds` = ?,`productBrandUid` = ?,`productCategoryUid` = ?,`productDescription` = ?,`promotionLocationUid` = ?,`registeredByUserUid` = ?,`time` = ?,`description` = ?,`syncState` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Promotion value) {
        if (value.getCustomerUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCustomerUid());
        }
        if (value.getPromotionTypeUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromotionTypeUid());
        }
        if (value.getPromotionStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPromotionStateId());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductUid());
        }
        if (value.getPromotionLocationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromotionLocationName());
        }
        final String _tmp = JsonConverter.encode(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = JsonConverter.encode(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getRegularPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRegularPrice());
        }
        if (value.getPromotionalPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPromotionalPrice());
        }
        if (value.getLastPromotionCommentUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastPromotionCommentUid());
        }
        final String _tmp_2 = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getProductBrandUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductBrandUid());
        }
        if (value.getProductCategoryUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductCategoryUid());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductDescription());
        }
        if (value.getPromotionLocationUid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPromotionLocationUid());
        }
        if (value.getRegisteredByUserUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegisteredByUserUid());
        }
        if (value.getTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDescription());
        }
        final Integer _tmp_3 = __converters.toInteger(value.getSyncState());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        if (value.getUid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUid());
        }
        // ?21 feeds the WHERE clause; a null uid matches no row, so the update silently changes
        // nothing.
        if (value.getUid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUid());
        }
      }
    };
    // ?1 and ?5 both come from getUid, so the SET of uid rewrites the value the WHERE matched on;
    // in effect only the other three columns change.
    this.__updateAdapterOfUpdatePromotionAsPromotion = new EntityDeletionOrUpdateAdapter<UpdatePromotion>(__db) {
      @Override
      public String createQuery() {
        // Columns not named here, such as dates, prices and syncState, keep their stored values.
        return "UPDATE OR ABORT `promotion` SET `uid` = ?,`lastPromotionCommentUid` = ?,`promotionStateId` = ?,`promotionIssueIds` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdatePromotion value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getLastPromotionCommentUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastPromotionCommentUid());
        }
        // promotionStateId is bound directly with bindLong and has no bindNull branch, so this
        // update always writes a number into the column, unlike the full-row update.
        stmt.bindLong(3, value.getPromotionStateId());
        // Same array-to-text conversion as the full adapters, so both update paths store
        // promotionIssueIds in the same format.
        final String _tmp = __converters.fromIntArrayToString(value.getPromotionIssueIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
  }

  // Reports that no converter instance needs to be passed in from outside; __converters is created
  // directly and JsonConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final Promotion promotion) {
    // Room's guard that this blocking write is not issued while a suspending transaction is active
    // on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPromotion.handle(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Promotion... promotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotion.insert(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Promotion promotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotion.handle(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends Promotion> promotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPromotion.handleMultiple(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Promotion> promotions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotion_1.insert(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePromotion(final UpdatePromotion promotion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUpdatePromotionAsPromotion.handle(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<PromotionView>> getPromotions(final String customerUid,
      final String promotionTypeUid, final int promotionStateId, final String rootProductCategoryUid,
      final String productCategoryUid, final Boolean promotionsChecked,
      final Integer[] notCheckedStates) {
    // The two INNER JOINs on product_category_detail require the product to have both a type-1
    // row, joined as the brand whose product_category name becomes title, and a type-2 row; a
    // promotion missing either is dropped, and several matching detail rows yield one output row
    // per combination.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT prm.*, brand.name as title, (prm.lastPromotionCommentUid is not null) as hasComments FROM promotion prm INNER JOIN product_category_detail pcd_brand ON prm.productUid = pcd_brand.productUid AND pcd_brand.productCategoryTypeId = 1 INNER JOIN product_category_detail pcd_level1 ON prm.productUid = pcd_level1.productUid AND pcd_level1.productCategoryTypeId = 2 INNER JOIN product_category brand ON pcd_brand.productCategoryUid = brand.uid LEFT JOIN promotion_checked_by_current_day_view p_check ON prm.uid = p_check.promotionUid WHERE customerUid = ? AND promotionTypeUid = ? AND promotionStateId = ? AND (? IS NULL OR pcd_brand.productCategoryUid = ?) AND (? IS NULL OR pcd_level1.rootProductCategoryUid = ?) AND (NOT(?) OR prm.promotionStateId in (");
    final int _inputSize = notCheckedStates.length;
    // Appends one comma-separated placeholder per element: three states give in (?,?,?). An empty
    // array appends nothing, giving in (), which SQLite evaluates as false.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing filter keeps a row when promotionsChecked is false, when its state is in
    // notCheckedStates, or when no check exists today. With true, NOT(1) is 0 and only the other
    // two tests decide; with null, NOT(NULL) is NULL and the OR passes only if another test holds,
    // so null acts like true. Unchecked rows have NULL time and sort last under DESC.
    _stringBuilder.append(") OR p_check.uid IS NULL) ORDER BY p_check.time desc");
    final String _sql = _stringBuilder.toString();
    // Eight fixed parameters come before the state list: for three notCheckedStates, _argCount is
    // 11 and the states take indexes 9, 10 and 11.
    final int _argCount = 8 + _inputSize;
    // acquire takes a pooled statement sized for _argCount bindings; it is returned in the
    // Callable's finalize rather than here, because the LiveData reruns the same statement on
    // every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    if (promotionTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionTypeUid);
    }
    _argIndex = 3;
    // promotionStateId is a primitive int, so there is no null branch; the filter always compares
    // against a number.
    _statement.bindLong(_argIndex, promotionStateId);
    // ?4 and ?5 form the optional brand test (? IS NULL OR pcd_brand.productCategoryUid = ?), so
    // productCategoryUid is bound twice; passing null turns that filter off.
    _argIndex = 4;
    if (productCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCategoryUid);
    }
    _argIndex = 5;
    if (productCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productCategoryUid);
    }
    _argIndex = 6;
    // ?6 and ?7 repeat rootProductCategoryUid for the optional test on
    // pcd_level1.rootProductCategoryUid; null disables it and all root categories pass.
    if (rootProductCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rootProductCategoryUid);
    }
    _argIndex = 7;
    if (rootProductCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rootProductCategoryUid);
    }
    _argIndex = 8;
    final Integer _tmp;
    // The Boolean becomes 1, 0 or NULL for NOT(?), giving the three outcomes described at the end
    // of the SQL.
    if (promotionsChecked == null) {
      _tmp = null;
    } else {
      _tmp = promotionsChecked ? 1 : 0;
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 9;
    // Elements are unboxed into bindLong starting at ?9; a null element in the array throws here
    // instead of binding NULL.
    for (Integer _item : notCheckedStates) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The table list covers every table the result depends on, including those read only by the
    // relationship helpers, so a write to any of them reruns call() and posts a fresh list. The
    // true flag marks the work as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product","promotion_state","promotion_type","promotion_checked_by_current_day_view","promotion_comment","promotion","product_category_detail","product_category"}, true, new Callable<List<PromotionView>>() {
      @Override
      public List<PromotionView> call() throws Exception {
        // The main query and the five relationship queries share one transaction so related rows
        // come from the same database state as the promotions.
        __db.beginTransaction();
        try {
          // The true flag lets Room hand back an in-memory copy of the rows when needed; the
          // cursor is walked twice, first for keys and then for objects.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Indexes are resolved by column name once per run, since the SELECT uses prm.* and
            // the column order is not fixed in this code; a missing column throws here.
            final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
            final int _cursorIndexOfPromotionTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTypeUid");
            final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUid");
            final int _cursorIndexOfPromotionLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationName");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
            final int _cursorIndexOfPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalPrice");
            final int _cursorIndexOfLastPromotionCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPromotionCommentUid");
            final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
            final int _cursorIndexOfProductBrandUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandUid");
            final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
            final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
            final int _cursorIndexOfPromotionLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationUid");
            final int _cursorIndexOfRegisteredByUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredByUserUid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfHasComments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasComments");
            // Each map starts with keys mapped to null; the fetch helpers replace the nulls with
            // entities, and a key still null afterwards means no related row exists.
            final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
            final LongSparseArray<PromotionState> _collectionPromotionState = new LongSparseArray<PromotionState>();
            final ArrayMap<String, PromotionType> _collectionPromotionType = new ArrayMap<String, PromotionType>();
            final ArrayMap<String, PromotionCheckedByCurrentDayView> _collectionPromotionCheckedByCurrentDayView = new ArrayMap<String, PromotionCheckedByCurrentDayView>();
            final ArrayMap<String, PromotionComment> _collectionPromotionComment = new ArrayMap<String, PromotionComment>();
            // First pass: collect distinct foreign keys. Maps ignore duplicate keys, so ten
            // promotions sharing one product add a single key and lead to one product lookup.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
                _collectionProduct.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPromotionStateId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPromotionStateId);
                _collectionPromotionState.put(_tmpKey_1, null);
              }
              // promotionTypeUid and uid are read without an isNull test, so a NULL value enters
              // its map as a null key.
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPromotionTypeUid);
              _collectionPromotionType.put(_tmpKey_2, null);
              // The checked-today view is keyed by the promotion's own uid rather than by a
              // foreign-key column, since that view points back at promotions.
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
              _collectionPromotionCheckedByCurrentDayView.put(_tmpKey_3, null);
              if (!_cursor.isNull(_cursorIndexOfLastPromotionCommentUid)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfLastPromotionCommentUid);
                _collectionPromotionComment.put(_tmpKey_4, null);
              }
            }
            // Rewinds to before the first row so the second while(moveToNext) loop starts again
            // from the top.
            _cursor.moveToPosition(-1);
            // Each helper runs its own IN query and fills its map in place; the five calls touch
            // separate maps, so their order does not affect the result.
            __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_collectionProduct);
            __fetchRelationshippromotionStateAscomVallenoTradexDataEntityPromotionState(_collectionPromotionState);
            __fetchRelationshippromotionTypeAscomVallenoTradexDataEntityPromotionType(_collectionPromotionType);
            __fetchRelationshippromotionCheckedByCurrentDayViewAscomVallenoTradexDataViewPromotionCheckedByCurrentDayView(_collectionPromotionCheckedByCurrentDayView);
            __fetchRelationshippromotionCommentAscomVallenoTradexDataEntityPromotionComment(_collectionPromotionComment);
            // Second pass: rebuild each Promotion from its row and attach the related objects
            // looked up from the filled maps.
            final List<PromotionView> _result = new ArrayList<PromotionView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final boolean _tmpHasComments;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasComments);
              // hasComments comes from the SQL expression on lastPromotionCommentUid, which SQLite
              // returns as 1 or 0, so any non-zero value means a last comment uid is set.
              _tmpHasComments = _tmp_1 != 0;
              final PromotionView _item_1;
              final Promotion _tmpPromotion;
              final String _tmpCustomerUid;
              if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                _tmpCustomerUid = null;
              } else {
                _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
              }
              final String _tmpPromotionTypeUid;
              if (_cursor.isNull(_cursorIndexOfPromotionTypeUid)) {
                _tmpPromotionTypeUid = null;
              } else {
                _tmpPromotionTypeUid = _cursor.getString(_cursorIndexOfPromotionTypeUid);
              }
              final Integer _tmpPromotionStateId;
              if (_cursor.isNull(_cursorIndexOfPromotionStateId)) {
                _tmpPromotionStateId = null;
              } else {
                _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
              }
              final String _tmpProductUid;
              if (_cursor.isNull(_cursorIndexOfProductUid)) {
                _tmpProductUid = null;
              } else {
                _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
              }
              final String _tmpPromotionLocationName;
              if (_cursor.isNull(_cursorIndexOfPromotionLocationName)) {
                _tmpPromotionLocationName = null;
              } else {
                _tmpPromotionLocationName = _cursor.getString(_cursorIndexOfPromotionLocationName);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
              }
              final OffsetDateTime _tmpStartDate;
              // decode restores the OffsetDateTime from the stored text; a NULL column reaches
              // decode as null rather than being skipped here.
              _tmpStartDate = JsonConverter.decode(_tmp_2);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfEndDate);
              }
              final OffsetDateTime _tmpEndDate;
              _tmpEndDate = JsonConverter.decode(_tmp_4);
              final Double _tmpRegularPrice;
              if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
                _tmpRegularPrice = null;
              } else {
                _tmpRegularPrice = _cursor.getDouble(_cursorIndexOfRegularPrice);
              }
              final String _tmpPromotionalPrice;
              if (_cursor.isNull(_cursorIndexOfPromotionalPrice)) {
                _tmpPromotionalPrice = null;
              } else {
                _tmpPromotionalPrice = _cursor.getString(_cursorIndexOfPromotionalPrice);
              }
              final String _tmpLastPromotionCommentUid;
              if (_cursor.isNull(_cursorIndexOfLastPromotionCommentUid)) {
                _tmpLastPromotionCommentUid = null;
              } else {
                _tmpLastPromotionCommentUid = _cursor.getString(_cursorIndexOfLastPromotionCommentUid);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
              }
              final Integer[] _tmpPromotionIssueIds;
              // The stored text goes back into an Integer[] through the converter's
              // fromIntArrayToString overload that takes a String.
              _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_6);
              // The constructor takes the first eleven columns; the other nine, up to uid, are
              // applied through setters below.
              _tmpPromotion = new Promotion(_tmpCustomerUid,_tmpPromotionTypeUid,_tmpPromotionStateId,_tmpProductUid,_tmpPromotionLocationName,_tmpStartDate,_tmpEndDate,_tmpRegularPrice,_tmpPromotionalPrice,_tmpLastPromotionCommentUid,_tmpPromotionIssueIds);
              final String _tmpProductBrandUid;
              if (_cursor.isNull(_cursorIndexOfProductBrandUid)) {
                _tmpProductBrandUid = null;
              } else {
                _tmpProductBrandUid = _cursor.getString(_cursorIndexOfProductBrandUid);
              }
              _tmpPromotion.setProductBrandUid(_tmpProductBrandUid);
              final String _tmpProductCategoryUid;
              if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
                _tmpProductCategoryUid = null;
              } else {
                _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
              }
              _tmpPromotion.setProductCategoryUid(_tmpProductCategoryUid);
              final String _tmpProductDescription;
              if (_cursor.isNull(_cursorIndexOfProductDescription)) {
                _tmpProductDescription = null;
              } else {
                _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
              }
              _tmpPromotion.setProductDescription(_tmpProductDescription);
              final String _tmpPromotionLocationUid;
              if (_cursor.isNull(_cursorIndexOfPromotionLocationUid)) {
                _tmpPromotionLocationUid = null;
              } else {
                _tmpPromotionLocationUid = _cursor.getString(_cursorIndexOfPromotionLocationUid);
              }
              _tmpPromotion.setPromotionLocationUid(_tmpPromotionLocationUid);
              final String _tmpRegisteredByUserUid;
              if (_cursor.isNull(_cursorIndexOfRegisteredByUserUid)) {
                _tmpRegisteredByUserUid = null;
              } else {
                _tmpRegisteredByUserUid = _cursor.getString(_cursorIndexOfRegisteredByUserUid);
              }
              _tmpPromotion.setRegisteredByUserUid(_tmpRegisteredByUserUid);
              final Long _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpPromotion.setTime(_tmpTime);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPromotion.setDescription(_tmpDescription);
              final SyncState _tmpSyncState;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfSyncState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfSyncState);
              }
              if (_tmp_7 == null) {
                _tmpSyncState = null;
              } else {
                _tmpSyncState = __converters.toSyncState(_tmp_7);
              }
              // A row whose syncState is NULL, or whose number the converter maps to null, aborts
              // the whole list with IllegalStateException instead of yielding a partial result.
              if (_tmpSyncState == null) {
                throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
              }
              _tmpPromotion.setSyncState(_tmpSyncState);
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              _tmpPromotion.setUid(_tmpUid);
              // Each related lookup repeats the first-pass key logic: a NULL foreign key yields
              // null at once, and a key whose row was not found also yields null.
              final Product _tmpProduct_1 = !_cursor.isNull(_cursorIndexOfProductUid) ? _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductUid), null) : null;
              // The state id is read as long to match the LongSparseArray keys filled in the first
              // pass.
              final PromotionState _tmpPromotionState_1 = !_cursor.isNull(_cursorIndexOfPromotionStateId) ? _collectionPromotionState.get(_cursor.getLong(_cursorIndexOfPromotionStateId)) : null;
              final PromotionType _tmpPromotionType_1 = _collectionPromotionType.getOrDefault(_cursor.getString(_cursorIndexOfPromotionTypeUid), null);
              final PromotionCheckedByCurrentDayView _tmpPromotionCheckedByCurrentDayView = _collectionPromotionCheckedByCurrentDayView.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
              final PromotionComment _tmpLastPromotionComment = !_cursor.isNull(_cursorIndexOfLastPromotionCommentUid) ? _collectionPromotionComment.getOrDefault(_cursor.getString(_cursorIndexOfLastPromotionCommentUid), null) : null;
              // A PromotionView bundles the promotion, its five related objects and the two
              // computed columns, title and hasComments.
              _item_1 = new PromotionView(_tmpPromotion,_tmpProduct_1,_tmpPromotionState_1,_tmpPromotionType_1,_tmpPromotionCheckedByCurrentDayView,_tmpLastPromotionComment,_tmpTitle,_tmpHasComments);
              _result.add(_item_1);
            }
            // Marking success lets endTransaction commit; the read changes nothing, but without it
            // endTransaction would roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement once the Callable is garbage collected, which follows the
      // owning LiveData becoming unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<PromotionView> getPromotionView(final String promotionUid) {
    // Because of the two INNER JOINs, a promotion whose product lacks a type-1 or type-2 detail
    // row yields no row, and the LiveData emits null although the promotion exists.
    final String _sql = "SELECT prm.*, brand.name as title, (prm.lastPromotionCommentUid is not null) as hasComments FROM promotion prm INNER JOIN product_category_detail pcd_brand ON prm.productUid = pcd_brand.productUid AND pcd_brand.productCategoryTypeId = 1 INNER JOIN product_category_detail pcd_level1 ON prm.productUid = pcd_level1.productUid AND pcd_level1.productCategoryTypeId = 2 INNER JOIN product_category brand ON pcd_brand.productCategoryUid = brand.uid  WHERE prm.uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (promotionUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionUid);
    }
    // The table list matches getPromotions, so this LiveData also reruns on changes to comments
    // and the checked-today view, which only the relationship helpers read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product","promotion_state","promotion_type","promotion_checked_by_current_day_view","promotion_comment","promotion","product_category_detail","product_category"}, true, new Callable<PromotionView>() {
      @Override
      public PromotionView call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
            final int _cursorIndexOfPromotionTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTypeUid");
            final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
            final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUid");
            final int _cursorIndexOfPromotionLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationName");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
            final int _cursorIndexOfPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalPrice");
            final int _cursorIndexOfLastPromotionCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPromotionCommentUid");
            final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
            final int _cursorIndexOfProductBrandUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandUid");
            final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
            final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
            final int _cursorIndexOfPromotionLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationUid");
            final int _cursorIndexOfRegisteredByUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredByUserUid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfHasComments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasComments");
            final ArrayMap<String, Product> _collectionProduct = new ArrayMap<String, Product>();
            final LongSparseArray<PromotionState> _collectionPromotionState = new LongSparseArray<PromotionState>();
            final ArrayMap<String, PromotionType> _collectionPromotionType = new ArrayMap<String, PromotionType>();
            final ArrayMap<String, PromotionCheckedByCurrentDayView> _collectionPromotionCheckedByCurrentDayView = new ArrayMap<String, PromotionCheckedByCurrentDayView>();
            final ArrayMap<String, PromotionComment> _collectionPromotionComment = new ArrayMap<String, PromotionComment>();
            // Keys are gathered from every row even though only the first becomes a view; if the
            // joins yield several rows, related entities are fetched for all of them.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfProductUid)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfProductUid);
                _collectionProduct.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPromotionStateId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPromotionStateId);
                _collectionPromotionState.put(_tmpKey_1, null);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPromotionTypeUid);
              _collectionPromotionType.put(_tmpKey_2, null);
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUid);
              _collectionPromotionCheckedByCurrentDayView.put(_tmpKey_3, null);
              if (!_cursor.isNull(_cursorIndexOfLastPromotionCommentUid)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfLastPromotionCommentUid);
                _collectionPromotionComment.put(_tmpKey_4, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_collectionProduct);
            __fetchRelationshippromotionStateAscomVallenoTradexDataEntityPromotionState(_collectionPromotionState);
            __fetchRelationshippromotionTypeAscomVallenoTradexDataEntityPromotionType(_collectionPromotionType);
            __fetchRelationshippromotionCheckedByCurrentDayViewAscomVallenoTradexDataViewPromotionCheckedByCurrentDayView(_collectionPromotionCheckedByCurrentDayView);
            __fetchRelationshippromotionCommentAscomVallenoTradexDataEntityPromotionComment(_collectionPromotionComment);
            final PromotionView _result;
            // Only the first row is used; an empty cursor leaves _result null, which the LiveData
            // emits as is.
            if(_cursor.moveToFirst()) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final boolean _tmpHasComments;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasComments);
              _tmpHasComments = _tmp != 0;
              final Promotion _tmpPromotion;
              final String _tmpCustomerUid;
              if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
                _tmpCustomerUid = null;
              } else {
                _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
              }
              final String _tmpPromotionTypeUid;
              if (_cursor.isNull(_cursorIndexOfPromotionTypeUid)) {
                _tmpPromotionTypeUid = null;
              } else {
                _tmpPromotionTypeUid = _cursor.getString(_cursorIndexOfPromotionTypeUid);
              }
              final Integer _tmpPromotionStateId;
              if (_cursor.isNull(_cursorIndexOfPromotionStateId)) {
                _tmpPromotionStateId = null;
              } else {
                _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
              }
              final String _tmpProductUid;
              if (_cursor.isNull(_cursorIndexOfProductUid)) {
                _tmpProductUid = null;
              } else {
                _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
              }
              final String _tmpPromotionLocationName;
              if (_cursor.isNull(_cursorIndexOfPromotionLocationName)) {
                _tmpPromotionLocationName = null;
              } else {
                _tmpPromotionLocationName = _cursor.getString(_cursorIndexOfPromotionLocationName);
              }
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
              }
              final OffsetDateTime _tmpStartDate;
              _tmpStartDate = JsonConverter.decode(_tmp_1);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              final OffsetDateTime _tmpEndDate;
              _tmpEndDate = JsonConverter.decode(_tmp_3);
              final Double _tmpRegularPrice;
              if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
                _tmpRegularPrice = null;
              } else {
                _tmpRegularPrice = _cursor.getDouble(_cursorIndexOfRegularPrice);
              }
              final String _tmpPromotionalPrice;
              if (_cursor.isNull(_cursorIndexOfPromotionalPrice)) {
                _tmpPromotionalPrice = null;
              } else {
                _tmpPromotionalPrice = _cursor.getString(_cursorIndexOfPromotionalPrice);
              }
              final String _tmpLastPromotionCommentUid;
              if (_cursor.isNull(_cursorIndexOfLastPromotionCommentUid)) {
                _tmpLastPromotionCommentUid = null;
              } else {
                _tmpLastPromotionCommentUid = _cursor.getString(_cursorIndexOfLastPromotionCommentUid);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
              }
              final Integer[] _tmpPromotionIssueIds;
              _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_5);
              _tmpPromotion = new Promotion(_tmpCustomerUid,_tmpPromotionTypeUid,_tmpPromotionStateId,_tmpProductUid,_tmpPromotionLocationName,_tmpStartDate,_tmpEndDate,_tmpRegularPrice,_tmpPromotionalPrice,_tmpLastPromotionCommentUid,_tmpPromotionIssueIds);
              final String _tmpProductBrandUid;
              if (_cursor.isNull(_cursorIndexOfProductBrandUid)) {
                _tmpProductBrandUid = null;
              } else {
                _tmpProductBrandUid = _cursor.getString(_cursorIndexOfProductBrandUid);
              }
              _tmpPromotion.setProductBrandUid(_tmpProductBrandUid);
              final String _tmpProductCategoryUid;
              if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
                _tmpProductCategoryUid = null;
              } else {
                _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
              }
              _tmpPromotion.setProductCategoryUid(_tmpProductCategoryUid);
              final String _tmpProductDescription;
              if (_cursor.isNull(_cursorIndexOfProductDescription)) {
                _tmpProductDescription = null;
              } else {
                _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
              }
              _tmpPromotion.setProductDescription(_tmpProductDescription);
              final String _tmpPromotionLocationUid;
              if (_cursor.isNull(_cursorIndexOfPromotionLocationUid)) {
                _tmpPromotionLocationUid = null;
              } else {
                _tmpPromotionLocationUid = _cursor.getString(_cursorIndexOfPromotionLocationUid);
              }
              _tmpPromotion.setPromotionLocationUid(_tmpPromotionLocationUid);
              final String _tmpRegisteredByUserUid;
              if (_cursor.isNull(_cursorIndexOfRegisteredByUserUid)) {
                _tmpRegisteredByUserUid = null;
              } else {
                _tmpRegisteredByUserUid = _cursor.getString(_cursorIndexOfRegisteredByUserUid);
              }
              _tmpPromotion.setRegisteredByUserUid(_tmpRegisteredByUserUid);
              final Long _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpPromotion.setTime(_tmpTime);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpPromotion.setDescription(_tmpDescription);
              final SyncState _tmpSyncState;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSyncState)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfSyncState);
              }
              if (_tmp_6 == null) {
                _tmpSyncState = null;
              } else {
                _tmpSyncState = __converters.toSyncState(_tmp_6);
              }
              if (_tmpSyncState == null) {
                throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
              }
              _tmpPromotion.setSyncState(_tmpSyncState);
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              _tmpPromotion.setUid(_tmpUid);
              final Product _tmpProduct_1 = !_cursor.isNull(_cursorIndexOfProductUid) ? _collectionProduct.getOrDefault(_cursor.getString(_cursorIndexOfProductUid), null) : null;
              final PromotionState _tmpPromotionState_1 = !_cursor.isNull(_cursorIndexOfPromotionStateId) ? _collectionPromotionState.get(_cursor.getLong(_cursorIndexOfPromotionStateId)) : null;
              final PromotionType _tmpPromotionType_1 = _collectionPromotionType.getOrDefault(_cursor.getString(_cursorIndexOfPromotionTypeUid), null);
              final PromotionCheckedByCurrentDayView _tmpPromotionCheckedByCurrentDayView = _collectionPromotionCheckedByCurrentDayView.getOrDefault(_cursor.getString(_cursorIndexOfUid), null);
              final PromotionComment _tmpLastPromotionComment = !_cursor.isNull(_cursorIndexOfLastPromotionCommentUid) ? _collectionPromotionComment.getOrDefault(_cursor.getString(_cursorIndexOfLastPromotionCommentUid), null) : null;
              _result = new PromotionView(_tmpPromotion,_tmpProduct_1,_tmpPromotionState_1,_tmpPromotionType_1,_tmpPromotionCheckedByCurrentDayView,_tmpLastPromotionComment,_tmpTitle,_tmpHasComments);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PromotionStateView>> getPromotionStates(final String customerUid,
      final String promotionTypeUid) {
    final String _sql = "SELECT prs.*, count(1) as promotionCount FROM promotion prm INNER JOIN promotion_state prs ON prm.promotionStateId = prs.id WHERE customerUid = ? AND promotionTypeUid = ? GROUP BY prs.id, prs.name, prs.sequence ORDER BY prs.sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    if (promotionTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionTypeUid);
    }
    // Reruns only when promotion or promotion_state changes; no other table feeds this count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promotion","promotion_state"}, true, new Callable<List<PromotionStateView>>() {
      @Override
      public List<PromotionStateView> call() throws Exception {
        __db.beginTransaction();
        try {
          // No relationships here, so a single pass over the cursor is enough.
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfPromotionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionCount");
            final List<PromotionStateView> _result = new ArrayList<PromotionStateView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PromotionStateView _item;
              final int _tmpId;
              // id and sequence are read with getInt without a null check, as the constructor
              // takes primitives.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              final Integer _tmpPromotionCount;
              // count(1) per group is never NULL, but the value is still read through the nullable
              // path into an Integer.
              if (_cursor.isNull(_cursorIndexOfPromotionCount)) {
                _tmpPromotionCount = null;
              } else {
                _tmpPromotionCount = _cursor.getInt(_cursorIndexOfPromotionCount);
              }
              _item = new PromotionStateView(_tmpId,_tmpName,_tmpSequence,_tmpPromotionCount);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductCategory>> getProductCategoriesLevel1(final String customerUid,
      final String promotionTypeUid) {
    final String _sql = "SELECT DISTINCT prc.* FROM promotion prm INNER JOIN product_category_detail pcd ON prm.productUid = pcd.productUid INNER JOIN product_category prc ON pcd.rootProductCategoryUid = prc.uid WHERE customerUid = ? AND promotionTypeUid = ? AND pcd.productCategoryTypeId = 2 ORDER BY prc.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    if (promotionTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionTypeUid);
    }
    // Reruns when promotions, product details or categories change, the three tables the SQL
    // joins.
    return __db.getInvalidationTracker().createLiveData(new String[]{"promotion","product_category_detail","product_category"}, true, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
            final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
            final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductCategory _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final String _tmpCompanyUid;
              if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
                _tmpCompanyUid = null;
              } else {
                _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsCompetition;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
              // The flag is true for any non-zero stored value.
              _tmpIsCompetition = _tmp != 0;
              final int _tmpProductCategoryTypeId;
              _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
              _item = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductCategory>> getBrands(final String customerUid,
      final String promotionTypeUid, final String rootProductCategoryUid) {
    // Inside the subquery brand names the type-1 product_category_detail row; outside, the same
    // alias names the product_category row. Only rootProductCategoryUid passes between them.
    final String _sql = "SELECT  brand.* FROM product_category brand INNER JOIN (select distinct brand.rootProductCategoryUid from promotion prm inner join product_category_detail prc_lvl1 on prm.productUid = prc_lvl1.productUid and prc_lvl1.productCategoryTypeId = 2 inner join product_category_detail brand on prm.productUid = brand.productUid and brand.productCategoryTypeId = 1 WHERE customerUid = ? AND promotionTypeUid = ? AND (? IS NULL OR prc_lvl1.rootProductCategoryUid = ?)) productCategory ON brand.uid = productCategory.rootProductCategoryUid ORDER BY brand.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (customerUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerUid);
    }
    _argIndex = 2;
    if (promotionTypeUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionTypeUid);
    }
    _argIndex = 3;
    // ?3 and ?4 both carry rootProductCategoryUid for (? IS NULL OR ...); null returns brands from
    // every category.
    if (rootProductCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rootProductCategoryUid);
    }
    _argIndex = 4;
    if (rootProductCategoryUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rootProductCategoryUid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_category","promotion","product_category_detail"}, true, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
            final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
            final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductCategory _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final String _tmpCompanyUid;
              if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
                _tmpCompanyUid = null;
              } else {
                _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsCompetition;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
              _tmpIsCompetition = _tmp != 0;
              final int _tmpProductCategoryTypeId;
              _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
              _item = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductCategory>> getProductCategories() {
    final String _sql = "SELECT DISTINCT prc.* FROM product_brand_by_category pbc INNER JOIN product_category prc ON pbc.productCategoryUid = prc.uid ORDER BY prc.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns when either joined table changes; promotions play no part in this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_brand_by_category","product_category"}, true, new Callable<List<ProductCategory>>() {
      @Override
      public List<ProductCategory> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
            final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
            final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductCategory _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final String _tmpCompanyUid;
              if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
                _tmpCompanyUid = null;
              } else {
                _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsCompetition;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
              _tmpIsCompetition = _tmp != 0;
              final int _tmpProductCategoryTypeId;
              _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
              _item = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProductBrandView>> getBrandsWithCategoryUid() {
    final String _sql = "SELECT DISTINCT prc.*, pbc.productCategoryUid  FROM product_brand_by_category pbc INNER JOIN product_category prc ON pbc.productBrandUid = prc.uid ORDER BY prc.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_brand_by_category","product_category"}, true, new Callable<List<ProductBrandView>>() {
      @Override
      public List<ProductBrandView> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCompanyUid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyUid");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
            final int _cursorIndexOfProductCategoryTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryTypeId");
            // The only column here not taken from product_category; it comes from
            // product_brand_by_category.
            final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
            final List<ProductBrandView> _result = new ArrayList<ProductBrandView>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ProductBrandView _item;
              final String _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
              }
              final String _tmpCompanyUid;
              if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
                _tmpCompanyUid = null;
              } else {
                _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsCompetition;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
              _tmpIsCompetition = _tmp != 0;
              final int _tmpProductCategoryTypeId;
              _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
              final String _tmpProductCategoryUid;
              if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
                _tmpProductCategoryUid = null;
              } else {
                _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
              }
              _item = new ProductBrandView(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId,_tmpProductCategoryUid);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Promotion getPromotionByUid(final String uid) {
    final String _sql = "SELECT * FROM promotion WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction around a single SELECT; success is marked before return so endTransaction
    // commits rather than rolls back.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      try {
        final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
        final int _cursorIndexOfPromotionTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTypeUid");
        final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
        final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUid");
        final int _cursorIndexOfPromotionLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationName");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
        final int _cursorIndexOfPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalPrice");
        final int _cursorIndexOfLastPromotionCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPromotionCommentUid");
        final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
        final int _cursorIndexOfProductBrandUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandUid");
        final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
        final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
        final int _cursorIndexOfPromotionLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationUid");
        final int _cursorIndexOfRegisteredByUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredByUserUid");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final Promotion _result;
        // If more than one row shared the uid only the first would be used; with none, _result
        // stays null.
        if(_cursor.moveToFirst()) {
          final String _tmpCustomerUid;
          if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
            _tmpCustomerUid = null;
          } else {
            _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
          }
          final String _tmpPromotionTypeUid;
          if (_cursor.isNull(_cursorIndexOfPromotionTypeUid)) {
            _tmpPromotionTypeUid = null;
          } else {
            _tmpPromotionTypeUid = _cursor.getString(_cursorIndexOfPromotionTypeUid);
          }
          final Integer _tmpPromotionStateId;
          if (_cursor.isNull(_cursorIndexOfPromotionStateId)) {
            _tmpPromotionStateId = null;
          } else {
            _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
          }
          final String _tmpProductUid;
          if (_cursor.isNull(_cursorIndexOfProductUid)) {
            _tmpProductUid = null;
          } else {
            _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
          }
          final String _tmpPromotionLocationName;
          if (_cursor.isNull(_cursorIndexOfPromotionLocationName)) {
            _tmpPromotionLocationName = null;
          } else {
            _tmpPromotionLocationName = _cursor.getString(_cursorIndexOfPromotionLocationName);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDate);
          }
          final OffsetDateTime _tmpStartDate;
          _tmpStartDate = JsonConverter.decode(_tmp);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
          }
          final OffsetDateTime _tmpEndDate;
          _tmpEndDate = JsonConverter.decode(_tmp_2);
          final Double _tmpRegularPrice;
          if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
            _tmpRegularPrice = null;
          } else {
            _tmpRegularPrice = _cursor.getDouble(_cursorIndexOfRegularPrice);
          }
          final String _tmpPromotionalPrice;
          if (_cursor.isNull(_cursorIndexOfPromotionalPrice)) {
            _tmpPromotionalPrice = null;
          } else {
            _tmpPromotionalPrice = _cursor.getString(_cursorIndexOfPromotionalPrice);
          }
          final String _tmpLastPromotionCommentUid;
          if (_cursor.isNull(_cursorIndexOfLastPromotionCommentUid)) {
            _tmpLastPromotionCommentUid = null;
          } else {
            _tmpLastPromotionCommentUid = _cursor.getString(_cursorIndexOfLastPromotionCommentUid);
          }
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
          }
          final Integer[] _tmpPromotionIssueIds;
          _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_4);
          _result = new Promotion(_tmpCustomerUid,_tmpPromotionTypeUid,_tmpPromotionStateId,_tmpProductUid,_tmpPromotionLocationName,_tmpStartDate,_tmpEndDate,_tmpRegularPrice,_tmpPromotionalPrice,_tmpLastPromotionCommentUid,_tmpPromotionIssueIds);
          final String _tmpProductBrandUid;
          if (_cursor.isNull(_cursorIndexOfProductBrandUid)) {
            _tmpProductBrandUid = null;
          } else {
            _tmpProductBrandUid = _cursor.getString(_cursorIndexOfProductBrandUid);
          }
          _result.setProductBrandUid(_tmpProductBrandUid);
          final String _tmpProductCategoryUid;
          if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
            _tmpProductCategoryUid = null;
          } else {
            _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
          }
          _result.setProductCategoryUid(_tmpProductCategoryUid);
          final String _tmpProductDescription;
          if (_cursor.isNull(_cursorIndexOfProductDescription)) {
            _tmpProductDescription = null;
          } else {
            _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
          }
          _result.setProductDescription(_tmpProductDescription);
          final String _tmpPromotionLocationUid;
          if (_cursor.isNull(_cursorIndexOfPromotionLocationUid)) {
            _tmpPromotionLocationUid = null;
          } else {
            _tmpPromotionLocationUid = _cursor.getString(_cursorIndexOfPromotionLocationUid);
          }
          _result.setPromotionLocationUid(_tmpPromotionLocationUid);
          final String _tmpRegisteredByUserUid;
          if (_cursor.isNull(_cursorIndexOfRegisteredByUserUid)) {
            _tmpRegisteredByUserUid = null;
          } else {
            _tmpRegisteredByUserUid = _cursor.getString(_cursorIndexOfRegisteredByUserUid);
          }
          _result.setRegisteredByUserUid(_tmpRegisteredByUserUid);
          final Long _tmpTime;
          if (_cursor.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          }
          _result.setTime(_tmpTime);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _result.setDescription(_tmpDescription);
          final SyncState _tmpSyncState;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfSyncState)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfSyncState);
          }
          if (_tmp_5 == null) {
            _tmpSyncState = null;
          } else {
            _tmpSyncState = __converters.toSyncState(_tmp_5);
          }
          // As in the LiveData queries, a NULL or unmappable syncState throws instead of returning
          // a Promotion.
          if (_tmpSyncState == null) {
            throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
          }
          _result.setSyncState(_tmpSyncState);
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          _result.setUid(_tmpUid);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after use, since this statement is not kept for reruns.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final SyncState[] syncState) {
    __db.assertNotSuspendingTransaction();
    // A plain StringBuilder and compileStatement are enough for a one-off DELETE; the SQL is
    // rebuilt each call to fit the array length.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM promotion where syncState not in (");
    final int _inputSize = syncState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (SyncState _item : syncState) {
      // States are bound as the converter's integers, matching what the adapters stored. A null
      // from the converter binds NULL, and since x NOT IN (1, NULL) is never true, one such
      // element stops the statement from deleting any row.
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Binding happens before the transaction opens; only executeUpdateDelete runs inside it, so a
    // failure there rolls back any partial delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Promotion> getPendingPromotionToSync(final SyncState[] syncState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM promotion where syncState in (");
    final int _inputSize = syncState.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The state list is the only input: two states mean ?1 and ?2 and an _argCount of 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (SyncState _item : syncState) {
      final Integer _tmp = __converters.toInteger(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // No transaction here; a single SELECT with no relationship queries has nothing to keep in
    // step with.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCustomerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUid");
      final int _cursorIndexOfPromotionTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionTypeUid");
      final int _cursorIndexOfPromotionStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStateId");
      final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUid");
      final int _cursorIndexOfPromotionLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationName");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfRegularPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "regularPrice");
      final int _cursorIndexOfPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionalPrice");
      final int _cursorIndexOfLastPromotionCommentUid = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPromotionCommentUid");
      final int _cursorIndexOfPromotionIssueIds = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionIssueIds");
      final int _cursorIndexOfProductBrandUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrandUid");
      final int _cursorIndexOfProductCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryUid");
      final int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
      final int _cursorIndexOfPromotionLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionLocationUid");
      final int _cursorIndexOfRegisteredByUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredByUserUid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<Promotion> _result = new ArrayList<Promotion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Promotion _item_1;
        final String _tmpCustomerUid;
        if (_cursor.isNull(_cursorIndexOfCustomerUid)) {
          _tmpCustomerUid = null;
        } else {
          _tmpCustomerUid = _cursor.getString(_cursorIndexOfCustomerUid);
        }
        final String _tmpPromotionTypeUid;
        if (_cursor.isNull(_cursorIndexOfPromotionTypeUid)) {
          _tmpPromotionTypeUid = null;
        } else {
          _tmpPromotionTypeUid = _cursor.getString(_cursorIndexOfPromotionTypeUid);
        }
        final Integer _tmpPromotionStateId;
        if (_cursor.isNull(_cursorIndexOfPromotionStateId)) {
          _tmpPromotionStateId = null;
        } else {
          _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
        }
        final String _tmpProductUid;
        if (_cursor.isNull(_cursorIndexOfProductUid)) {
          _tmpProductUid = null;
        } else {
          _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
        }
        final String _tmpPromotionLocationName;
        if (_cursor.isNull(_cursorIndexOfPromotionLocationName)) {
          _tmpPromotionLocationName = null;
        } else {
          _tmpPromotionLocationName = _cursor.getString(_cursorIndexOfPromotionLocationName);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        final OffsetDateTime _tmpStartDate;
        _tmpStartDate = JsonConverter.decode(_tmp_1);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
        }
        final OffsetDateTime _tmpEndDate;
        _tmpEndDate = JsonConverter.decode(_tmp_3);
        final Double _tmpRegularPrice;
        if (_cursor.isNull(_cursorIndexOfRegularPrice)) {
          _tmpRegularPrice = null;
        } else {
          _tmpRegularPrice = _cursor.getDouble(_cursorIndexOfRegularPrice);
        }
        final String _tmpPromotionalPrice;
        if (_cursor.isNull(_cursorIndexOfPromotionalPrice)) {
          _tmpPromotionalPrice = null;
        } else {
          _tmpPromotionalPrice = _cursor.getString(_cursorIndexOfPromotionalPrice);
        }
        final String _tmpLastPromotionCommentUid;
        if (_cursor.isNull(_cursorIndexOfLastPromotionCommentUid)) {
          _tmpLastPromotionCommentUid = null;
        } else {
          _tmpLastPromotionCommentUid = _cursor.getString(_cursorIndexOfLastPromotionCommentUid);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
        }
        final Integer[] _tmpPromotionIssueIds;
        _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_5);
        _item_1 = new Promotion(_tmpCustomerUid,_tmpPromotionTypeUid,_tmpPromotionStateId,_tmpProductUid,_tmpPromotionLocationName,_tmpStartDate,_tmpEndDate,_tmpRegularPrice,_tmpPromotionalPrice,_tmpLastPromotionCommentUid,_tmpPromotionIssueIds);
        final String _tmpProductBrandUid;
        if (_cursor.isNull(_cursorIndexOfProductBrandUid)) {
          _tmpProductBrandUid = null;
        } else {
          _tmpProductBrandUid = _cursor.getString(_cursorIndexOfProductBrandUid);
        }
        _item_1.setProductBrandUid(_tmpProductBrandUid);
        final String _tmpProductCategoryUid;
        if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
          _tmpProductCategoryUid = null;
        } else {
          _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
        }
        _item_1.setProductCategoryUid(_tmpProductCategoryUid);
        final String _tmpProductDescription;
        if (_cursor.isNull(_cursorIndexOfProductDescription)) {
          _tmpProductDescription = null;
        } else {
          _tmpProductDescription = _cursor.getString(_cursorIndexOfProductDescription);
        }
        _item_1.setProductDescription(_tmpProductDescription);
        final String _tmpPromotionLocationUid;
        if (_cursor.isNull(_cursorIndexOfPromotionLocationUid)) {
          _tmpPromotionLocationUid = null;
        } else {
          _tmpPromotionLocationUid = _cursor.getString(_cursorIndexOfPromotionLocationUid);
        }
        _item_1.setPromotionLocationUid(_tmpPromotionLocationUid);
        final String _tmpRegisteredByUserUid;
        if (_cursor.isNull(_cursorIndexOfRegisteredByUserUid)) {
          _tmpRegisteredByUserUid = null;
        } else {
          _tmpRegisteredByUserUid = _cursor.getString(_cursorIndexOfRegisteredByUserUid);
        }
        _item_1.setRegisteredByUserUid(_tmpRegisteredByUserUid);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item_1.setTime(_tmpTime);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final SyncState _tmpSyncState;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSyncState);
        }
        if (_tmp_6 == null) {
          _tmpSyncState = null;
        } else {
          _tmpSyncState = __converters.toSyncState(_tmp_6);
        }
        // One row with an unusable syncState makes the whole call throw, so no pending promotions
        // are returned at all.
        if (_tmpSyncState == null) {
          throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
        }
        _item_1.setSyncState(_tmpSyncState);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        _result.add(_item_1);
      }
      // Row order is whatever SQLite returns, since the SQL has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(
      final ArrayMap<String, Product> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to fetch: the caller's second pass then finds no product for any row.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind parameters
    if (_map.size() > 999) {
      // Worked case: 2500 keys give chunks of 999, 999 and 502; the first two are fetched inside
      // the loop when _tmpIndex reaches 999, the remaining 502 after it.
      ArrayMap<String, Product> _tmpInnerMap = new ArrayMap<String, Product>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_tmpInnerMap);
          // putAll copies the filled chunk over the caller's null placeholders; keys with no row
          // stay null in both maps.
          _map.putAll((Map<String, Product>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Product>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_tmpInnerMap);
        _map.putAll((Map<String, Product>) _tmpInnerMap);
      }
      return;
    }
    // An explicit column list, so the fixed indexes 0 to 9 below match the SELECT order; changing
    // the list means renumbering them.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`companyUid`,`name`,`weight`,`weightMeasureUnitId`,`volume`,`volumeMeasureUnitId`,`isCompetition`,`productCategoryUid`,`code` FROM `product` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; order does not matter for IN, only that
    // each key gets its own placeholder.
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no uid column the helper returns early, leaving every value null rather
      // than throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfCompanyUid = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfWeight = 3;
      final int _cursorIndexOfWeightMeasureUnitId = 4;
      final int _cursorIndexOfVolume = 5;
      final int _cursorIndexOfVolumeMeasureUnitId = 6;
      final int _cursorIndexOfIsCompetition = 7;
      final int _cursorIndexOfProductCategoryUid = 8;
      final int _cursorIndexOfCode = 9;
      while (_cursor.moveToNext()) {
        // A row is stored only if its key was one of those requested.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Product _item_1;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpCompanyUid;
            if (_cursor.isNull(_cursorIndexOfCompanyUid)) {
              _tmpCompanyUid = null;
            } else {
              _tmpCompanyUid = _cursor.getString(_cursorIndexOfCompanyUid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpWeight;
            // Numeric product fields are read as primitives, matching the Product constructor.
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpWeightMeasureUnitId;
            _tmpWeightMeasureUnitId = _cursor.getInt(_cursorIndexOfWeightMeasureUnitId);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final int _tmpVolumeMeasureUnitId;
            _tmpVolumeMeasureUnitId = _cursor.getInt(_cursorIndexOfVolumeMeasureUnitId);
            final boolean _tmpIsCompetition;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCompetition);
            _tmpIsCompetition = _tmp != 0;
            final String _tmpProductCategoryUid;
            if (_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
              _tmpProductCategoryUid = null;
            } else {
              _tmpProductCategoryUid = _cursor.getString(_cursorIndexOfProductCategoryUid);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item_1 = new Product(_tmpUid,_tmpCompanyUid,_tmpName,_tmpWeight,_tmpWeightMeasureUnitId,_tmpVolume,_tmpVolumeMeasureUnitId,_tmpIsCompetition,_tmpProductCategoryUid,_tmpCode);
            // put replaces the null placeholder; a second row with the same uid would overwrite
            // the first.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippromotionStateAscomVallenoTradexDataEntityPromotionState(
      final LongSparseArray<PromotionState> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind parameters
    if (_map.size() > 999) {
      LongSparseArray<PromotionState> _tmpInnerMap = new LongSparseArray<PromotionState>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippromotionStateAscomVallenoTradexDataEntityPromotionState(_tmpInnerMap);
          // Copies the filled chunk back over the caller's null entries, as in the product helper.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PromotionState>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippromotionStateAscomVallenoTradexDataEntityPromotionState(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`name`,`sequence` FROM `promotion_state` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys come straight from the sparse array by index; long keys cannot be null, so there is no
    // null branch.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without an id column the helper returns and every state stays null in the views.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSequence = 2;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final PromotionState _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            // put replaces the null placeholder for this id with the full PromotionState.
            _item_1 = new PromotionState(_tmpId,_tmpName,_tmpSequence);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippromotionTypeAscomVallenoTradexDataEntityPromotionType(
      final ArrayMap<String, PromotionType> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind parameters
    if (_map.size() > 999) {
      ArrayMap<String, PromotionType> _tmpInnerMap = new ArrayMap<String, PromotionType>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippromotionTypeAscomVallenoTradexDataEntityPromotionType(_tmpInnerMap);
          _map.putAll((Map<String, PromotionType>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PromotionType>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippromotionTypeAscomVallenoTradexDataEntityPromotionType(_tmpInnerMap);
        _map.putAll((Map<String, PromotionType>) _tmpInnerMap);
      }
      return;
    }
    // Fixed indexes 0 to 7 below follow this column order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`name`,`instructions`,`sequence`,`statesWithMandatoryPhoto`,`validPromotionIssueIds`,`mobileCanRegister`,`requiredPromotionLocation` FROM `promotion_type` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfInstructions = 2;
      final int _cursorIndexOfSequence = 3;
      final int _cursorIndexOfStatesWithMandatoryPhoto = 4;
      final int _cursorIndexOfValidPromotionIssueIds = 5;
      final int _cursorIndexOfMobileCanRegister = 6;
      final int _cursorIndexOfRequiredPromotionLocation = 7;
      while (_cursor.moveToNext()) {
        // Unlike the product helper, the key is read without an isNull test; a NULL uid would come
        // back as a null key and be stored only if a null key had been requested.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PromotionType _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpInstructions;
          if (_cursor.isNull(_cursorIndexOfInstructions)) {
            _tmpInstructions = null;
          } else {
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
          }
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStatesWithMandatoryPhoto)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStatesWithMandatoryPhoto);
          }
          final Integer[] _tmpStatesWithMandatoryPhoto;
          // Both integer-array columns go through the same converter overload used for
          // promotionIssueIds.
          _tmpStatesWithMandatoryPhoto = __converters.fromIntArrayToString(_tmp);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfValidPromotionIssueIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfValidPromotionIssueIds);
          }
          final Integer[] _tmpValidPromotionIssueIds;
          _tmpValidPromotionIssueIds = __converters.fromIntArrayToString(_tmp_1);
          final Boolean _tmpMobileCanRegister;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfMobileCanRegister)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfMobileCanRegister);
          }
          // Nullable flags keep three states: NULL stays null, 0 is false, any other value true.
          _tmpMobileCanRegister = _tmp_2 == null ? null : _tmp_2 != 0;
          final Boolean _tmpRequiredPromotionLocation;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfRequiredPromotionLocation)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfRequiredPromotionLocation);
          }
          _tmpRequiredPromotionLocation = _tmp_3 == null ? null : _tmp_3 != 0;
          _item_1 = new PromotionType(_tmpUid,_tmpName,_tmpInstructions,_tmpSequence,_tmpStatesWithMandatoryPhoto,_tmpValidPromotionIssueIds,_tmpMobileCanRegister,_tmpRequiredPromotionLocation);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippromotionCommentAscomVallenoTradexDataEntityPromotionComment(
      final ArrayMap<String, PromotionComment> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind parameters
    if (_map.size() > 999) {
      ArrayMap<String, PromotionComment> _tmpInnerMap = new ArrayMap<String, PromotionComment>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippromotionCommentAscomVallenoTradexDataEntityPromotionComment(_tmpInnerMap);
          _map.putAll((Map<String, PromotionComment>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PromotionComment>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippromotionCommentAscomVallenoTradexDataEntityPromotionComment(_tmpInnerMap);
        _map.putAll((Map<String, PromotionComment>) _tmpInnerMap);
      }
      return;
    }
    // Fixed indexes 0 to 14 below follow this column order; uid is last.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `promotionUid`,`time`,`userUid`,`promotionStateId`,`comment`,`localUri`,`remoteUri`,`uploadAttempts`,`lastUploadResponseCode`,`savedAsDraft`,`isEditable`,`promotionIssueIds`,`promotionCheckUid`,`syncState`,`uid` FROM `promotion_comment` WHERE `uid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without a uid column the helper returns and no last comment is attached.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPromotionUid = 0;
      final int _cursorIndexOfTime = 1;
      final int _cursorIndexOfUserUid = 2;
      final int _cursorIndexOfPromotionStateId = 3;
      final int _cursorIndexOfComment = 4;
      final int _cursorIndexOfLocalUri = 5;
      final int _cursorIndexOfRemoteUri = 6;
      final int _cursorIndexOfUploadAttempts = 7;
      final int _cursorIndexOfLastUploadResponseCode = 8;
      final int _cursorIndexOfSavedAsDraft = 9;
      final int _cursorIndexOfIsEditable = 10;
      final int _cursorIndexOfPromotionIssueIds = 11;
      final int _cursorIndexOfPromotionCheckUid = 12;
      final int _cursorIndexOfSyncState = 13;
      final int _cursorIndexOfUid = 14;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final PromotionComment _item_1;
            final String _tmpPromotionUid;
            if (_cursor.isNull(_cursorIndexOfPromotionUid)) {
              _tmpPromotionUid = null;
            } else {
              _tmpPromotionUid = _cursor.getString(_cursorIndexOfPromotionUid);
            }
            // time, state id and upload attempts are read as primitives for the PromotionComment
            // constructor.
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final int _tmpPromotionStateId;
            _tmpPromotionStateId = _cursor.getInt(_cursorIndexOfPromotionStateId);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpLocalUri;
            if (_cursor.isNull(_cursorIndexOfLocalUri)) {
              _tmpLocalUri = null;
            } else {
              _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
            }
            final String _tmpRemoteUri;
            if (_cursor.isNull(_cursorIndexOfRemoteUri)) {
              _tmpRemoteUri = null;
            } else {
              _tmpRemoteUri = _cursor.getString(_cursorIndexOfRemoteUri);
            }
            final int _tmpUploadAttempts;
            _tmpUploadAttempts = _cursor.getInt(_cursorIndexOfUploadAttempts);
            final Integer _tmpLastUploadResponseCode;
            if (_cursor.isNull(_cursorIndexOfLastUploadResponseCode)) {
              _tmpLastUploadResponseCode = null;
            } else {
              _tmpLastUploadResponseCode = _cursor.getInt(_cursorIndexOfLastUploadResponseCode);
            }
            final boolean _tmpSavedAsDraft;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSavedAsDraft);
            _tmpSavedAsDraft = _tmp != 0;
            final boolean _tmpIsEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEditable);
            _tmpIsEditable = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPromotionIssueIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPromotionIssueIds);
            }
            final Integer[] _tmpPromotionIssueIds;
            _tmpPromotionIssueIds = __converters.fromIntArrayToString(_tmp_2);
            final String _tmpPromotionCheckUid;
            if (_cursor.isNull(_cursorIndexOfPromotionCheckUid)) {
              _tmpPromotionCheckUid = null;
            } else {
              _tmpPromotionCheckUid = _cursor.getString(_cursorIndexOfPromotionCheckUid);
            }
            // The constructor takes the first thirteen columns; syncState and uid are set
            // afterwards.
            _item_1 = new PromotionComment(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpPromotionStateId,_tmpComment,_tmpLocalUri,_tmpRemoteUri,_tmpUploadAttempts,_tmpLastUploadResponseCode,_tmpSavedAsDraft,_tmpIsEditable,_tmpPromotionIssueIds,_tmpPromotionCheckUid);
            final SyncState _tmpSyncState;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfSyncState);
            }
            if (_tmp_3 == null) {
              _tmpSyncState = null;
            } else {
              _tmpSyncState = __converters.toSyncState(_tmp_3);
            }
            // A comment row with an unusable syncState makes the whole PromotionView query throw,
            // not just drop that comment.
            if (_tmpSyncState == null) {
              throw new IllegalStateException("Expected non-null com.valleno.tradex.data.entity.SyncState, but it was null.");
            }
            _item_1.setSyncState(_tmpSyncState);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshippromotionCheckedByCurrentDayViewAscomVallenoTradexDataViewPromotionCheckedByCurrentDayView(
      final ArrayMap<String, PromotionCheckedByCurrentDayView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bind parameters
    if (_map.size() > 999) {
      ArrayMap<String, PromotionCheckedByCurrentDayView> _tmpInnerMap = new ArrayMap<String, PromotionCheckedByCurrentDayView>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippromotionCheckedByCurrentDayViewAscomVallenoTradexDataViewPromotionCheckedByCurrentDayView(_tmpInnerMap);
          _map.putAll((Map<String, PromotionCheckedByCurrentDayView>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PromotionCheckedByCurrentDayView>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshippromotionCheckedByCurrentDayViewAscomVallenoTradexDataViewPromotionCheckedByCurrentDayView(_tmpInnerMap);
        _map.putAll((Map<String, PromotionCheckedByCurrentDayView>) _tmpInnerMap);
      }
      return;
    }
    // Matches on promotionUid rather than uid, since the keys collected in the first pass are
    // promotion uids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `promotionUid`,`time`,`userUid`,`uid` FROM `promotion_checked_by_current_day_view` WHERE `promotionUid` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Object _key : __mapKeySet) {
      final String _item = (String) _key;
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is promotionUid; without it the helper returns and no check is attached to
      // any view.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "promotionUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPromotionUid = 0;
      final int _cursorIndexOfTime = 1;
      final int _cursorIndexOfUserUid = 2;
      final int _cursorIndexOfUid = 3;
      while (_cursor.moveToNext()) {
        // The key is read without an isNull test; a NULL promotionUid becomes a null key that
        // matches only if a null key was requested.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final PromotionCheckedByCurrentDayView _item_1;
          final String _tmpPromotionUid;
          if (_cursor.isNull(_cursorIndexOfPromotionUid)) {
            _tmpPromotionUid = null;
          } else {
            _tmpPromotionUid = _cursor.getString(_cursorIndexOfPromotionUid);
          }
          final long _tmpTime;
          // time is read as a primitive long for the view's constructor.
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          final String _tmpUserUid;
          if (_cursor.isNull(_cursorIndexOfUserUid)) {
            _tmpUserUid = null;
          } else {
            _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
          }
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          _item_1 = new PromotionCheckedByCurrentDayView(_tmpPromotionUid,_tmpTime,_tmpUserUid,_tmpUid);
          // Keyed by promotionUid, so if the view returns several rows for one promotion, each put
          // replaces the previous one and the last row read is the one attached.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
