/*
 * Stores and reads product form application rows in SQLite through Room. Each write method runs
 * its insertion, deletion or update adapter inside its own transaction. Each read binds its
 * arguments into a pooled RoomSQLiteQuery and maps cursor rows to entities or views. The two
 * LiveData reads rerun their callable whenever the invalidation tracker reports a change to one of
 * the tables they list. The question-and-answer read first gathers relation keys into per-relation
 * ArrayMaps, then calls the private fetch helpers to fill those maps with one IN query per
 * relation, capped at 999 keys per statement, and finally builds one view from the first row. The
 * product-with-category and packaging helpers each gather a second level of keys and call the
 * category or measure-unit helper before they build their items.
 */
package com.valleno.tradex.data.database;

import android.database.Cursor;

import androidx.room.util.StringUtil;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valleno.tradex.data.entity.MeasureUnit;
import com.valleno.tradex.data.entity.Packaging;
import com.valleno.tradex.data.entity.Product;
import com.valleno.tradex.data.entity.ProductCategory;
import com.valleno.tradex.data.entity.ProductFormAnswer;
import com.valleno.tradex.data.entity.ProductFormApplication;
import com.valleno.tradex.data.entity.ProductFormQuestion;
import com.valleno.tradex.data.entity.ProductFormQuestionOption;
import com.valleno.tradex.data.entity.view.PackagingWithMeasureUnitsView;
import com.valleno.tradex.data.entity.view.ProductFormApplicationView;
import com.valleno.tradex.data.entity.view.ProductQuestionAndAnswerView;
import com.valleno.tradex.data.entity.view.ProductWithCategoryView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductFormApplicationDao_Impl extends ProductFormApplicationDao {
  // Database that every adapter, query and transaction in this class runs against; it is received
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Inserts with INSERT OR ABORT, so a row that breaks a constraint such as a duplicate uid makes
  // the insert throw instead of replacing the existing row.
  private final EntityInsertionAdapter<ProductFormApplication> __insertionAdapterOfProductFormApplication;

  // Deletes by uid alone; every other field of the entity passed in is ignored when matching rows.
  private final EntityDeletionOrUpdateAdapter<ProductFormApplication> __deletionAdapterOfProductFormApplication;

  // Rewrites all four columns of the row whose uid equals the entity's own uid, and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<ProductFormApplication> __updateAdapterOfProductFormApplication;

  // Turns the stored defaultSelectionUids text into a String array while question rows are read;
  // how it parses, including NULL, is defined in Converters.
  private final Converters __converters = new Converters();

  // Builds the three adapters around the given database. Each adapter holds its SQL and its
  // binding code, and the statements only run when insert, handle or handleMultiple is called in
  // the methods below.
  public ProductFormApplicationDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfProductFormApplication = new EntityInsertionAdapter<ProductFormApplication>(__db) {
      @Override
      public String createQuery() {
        // The column order in this statement fixes bind indexes 1 to 4 in bind below, so
        // reordering the columns here requires reordering the binds to match.
        return "INSERT OR ABORT INTO `product_form_application` (`uid`,`formApplicationUid`,`productUid`,`createdDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormApplication value) {
        // Nullable String fields bind SQL NULL explicitly, because bindString cannot take a null
        // value; createdDate is a primitive long and is always bound directly.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFormApplicationUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormApplicationUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductUid());
        }
        stmt.bindLong(4, value.getCreatedDate());
      }
    };
    this.__deletionAdapterOfProductFormApplication = new EntityDeletionOrUpdateAdapter<ProductFormApplication>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled from the entity's uid, so two entities with the same
        // uid delete the same row.
        return "DELETE FROM `product_form_application` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormApplication value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfProductFormApplication = new EntityDeletionOrUpdateAdapter<ProductFormApplication>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: the four SET values, then the uid for the WHERE clause. Index 1 and
        // index 5 both come from getUid, so an update writes the uid back unchanged and cannot
        // move a row to a new uid.
        return "UPDATE OR ABORT `product_form_application` SET `uid` = ?,`formApplicationUid` = ?,`productUid` = ?,`createdDate` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductFormApplication value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getFormApplicationUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormApplicationUid());
        }
        if (value.getProductUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductUid());
        }
        stmt.bindLong(4, value.getCreatedDate());
        // Index 5 repeats the uid for the WHERE clause; it must match the value bound at index 1,
        // or no row is found.
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUid());
        }
      }
    };
  }

  // Inserts every given entity in one transaction. If any insert aborts, the exception skips
  // setTransactionSuccessful and endTransaction rolls back the rows already inserted in this call,
  // so a batch is stored whole or not at all. An empty varargs array commits an empty transaction.
  @Override
  public void insert(final ProductFormApplication... productFormApplication) {
    // Throws when called from inside a suspending Room transaction, where a blocking transaction
    // would be wrong for the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductFormApplication.insert(productFormApplication);
      // Reached only when every insert returned normally; without this mark, endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whatever happened: it commits if marked successful and otherwise
      // rolls back.
      __db.endTransaction();
    }
  }

  // Deletes one row by uid in its own transaction. The count that handle returns is discarded, so
  // deleting a uid that is not stored completes without error.
  @Override
  public void delete(final ProductFormApplication productFormApplication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductFormApplication.handle(productFormApplication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one row in its own transaction; when no stored row has that uid, nothing changes and
  // no error is raised.
  @Override
  public void update(final ProductFormApplication productFormApplication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductFormApplication.handle(productFormApplication);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update statement once per list element inside one transaction, so a failure on any
  // element rolls back the updates to the elements before it.
  @Override
  public void update(final List<? extends ProductFormApplication> productFormApplications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductFormApplication.handleMultiple(productFormApplications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an observable count of rows for one form application. The bound statement is built
  // once and reused on every recompute, and the tracker recomputes whenever
  // product_form_application changes while the LiveData is active.
  @Override
  public LiveData<Integer> getCountByformApplicationUid(final String formApplicationUid) {
    // count(1) on its own gives one row; the moveToFirst fallback below still yields 0 if the
    // cursor has no row.
    final String _sql = "select count(1) from product_form_application where formApplicationUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and the comparison with = never matches NULL in SQL, so a null
    // uid always counts 0.
    if (formApplicationUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, formApplicationUid);
    }
    // The false argument runs the callable without wrapping it in a transaction, which is enough
    // for a single statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"product_form_application"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every recompute, so it is returned to the pool only when the
      // callable itself is finalized, not after each query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the rows for one form application synchronously on the calling thread and returns a list
  // that is not observed. It is empty when nothing matches, including when the argument is null.
  @Override
  public List<ProductFormApplication> getProductFormApplicationByFormApplication(
      final String formApplicationUid) {
    final String _sql = "SELECT * FROM product_form_application WHERE formApplicationUid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (formApplicationUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, formApplicationUid);
    }
    __db.assertNotSuspendingTransaction();
    // Here the statement belongs to this call alone, so the finally block releases it together
    // with the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // SELECT * makes the column positions depend on the table, so each index is looked up by
      // name; a missing column throws instead of returning wrong data.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFormApplicationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "formApplicationUid");
      final int _cursorIndexOfProductUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productUid");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      // Presizes the list to the row count so appending never has to grow the list.
      final List<ProductFormApplication> _result = new ArrayList<ProductFormApplication>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductFormApplication _item;
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpFormApplicationUid;
        if (_cursor.isNull(_cursorIndexOfFormApplicationUid)) {
          _tmpFormApplicationUid = null;
        } else {
          _tmpFormApplicationUid = _cursor.getString(_cursorIndexOfFormApplicationUid);
        }
        final String _tmpProductUid;
        if (_cursor.isNull(_cursorIndexOfProductUid)) {
          _tmpProductUid = null;
        } else {
          _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
        }
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        // Fields go into the constructor in the order uid, formApplicationUid, productUid,
        // createdDate.
        _item = new ProductFormApplication(_tmpUid,_tmpFormApplicationUid,_tmpProductUid,_tmpCreatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, because the cursor was produced from this
      // statement.
      _statement.release();
    }
  }

  // Builds one summary row per product form application of the given form application, ordered by
  // creation time. Each answer row carries one productQuestionTypeId, and every max(case ...)
  // column keeps only the answers of one type, because the case gives NULL for the other types and
  // max ignores NULLs. For example, answers (type 1, "12") and (type 3, "4.50") of one application
  // give quantity "12", price "4.50" and NULL for the other three columns.
  @Override
  public LiveData<List<ProductFormApplicationView>> getProductFormApplicationDetailByFormApplication(
      final String formApplicationUid) {
    // If the product has no category, pc.name is NULL, so pc.name || ' ' is NULL as well and
    // COALESCE puts '' before p.name; with a category "Dairy" and a product "Milk" the name
    // becomes "Dairy Milk". The inner join on product_form_answer leaves out applications that
    // have no answers. The measure_unit and option joins only match answers of type 2 and type 5,
    // and those answers supply the unit name and the option description instead of the raw value.
    final String _sql = "SELECT pfa.uid, p.uid as productUid, COALESCE(pc.name || ' ' , '') || p.name as productName, "
            + "max(case when pfaw.productQuestionTypeId = 1  then pfaw.value end ) as quantity, "
            + "max(case when pfaw.productQuestionTypeId = 2  then mu.name end ) as measureUnit, "
            + "max(case when pfaw.productQuestionTypeId = 3  then pfaw.value end ) as price, "
            + "max(case when pfaw.productQuestionTypeId = 4  then pfaw.value end ) as expirationDate, "
            + "max(case when pfaw.productQuestionTypeId = 5  then pfqo.description end ) as notAvailableReason "
            + "FROM product_form_application pfa "
            + "inner join product_form_answer pfaw on pfa.uid = pfaw.productFormApplicationUid "
            + "inner join product p on p.uid = pfa.productUid "
            + "inner join form_application fa on pfa.formApplicationUid = fa.uid "
            + "left join product_category pc on pc.uid = p.productCategoryUid "
            + "left join measure_unit mu on mu.uid = pfaw.value and pfaw.productQuestionTypeId = 2 "
            + "left join product_form_question_option pfqo on fa.formTemplateUid = pfqo.formTemplateUid "
            + "AND pfqo.productQuestionOptionUid = pfaw.value "
            + "and pfaw.productQuestionTypeId  = 5 "
            + "WHERE pfa.formApplicationUid = ? group by pfa.uid, p.name order by pfa.createdDate ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (formApplicationUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, formApplicationUid);
    }
    // All seven tables in the join are observed, so a change in any of them, even a category or
    // measure unit name, recomputes the whole list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"product_form_application", "product_form_answer", "product", "form_application", "product_category", "measure_unit", "product_form_question_option"}, false, new Callable<List<ProductFormApplicationView>>() {
      @Override
      public List<ProductFormApplicationView> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ProductFormApplicationView> _result = new ArrayList<ProductFormApplicationView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductFormApplicationView _item;
            final String _tmpUid;
            // Columns are read by position 0 to 7, in the order of the SELECT list; if that list
            // is reordered or extended, these indexes must change with it.
            if (_cursor.isNull(0)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(0);
            }
            final String _tmpProductUid;
            if (_cursor.isNull(1)) {
              _tmpProductUid = null;
            } else {
              _tmpProductUid = _cursor.getString(1);
            }
            final String _tmpProductName;
            if (_cursor.isNull(2)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(2);
            }
            final String _tmpQuantity;
            if (_cursor.isNull(3)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getString(3);
            }
            final String _tmpMeasureUnit;
            if (_cursor.isNull(4)) {
              _tmpMeasureUnit = null;
            } else {
              _tmpMeasureUnit = _cursor.getString(4);
            }
            final String _tmpPrice;
            if (_cursor.isNull(5)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(5);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(6)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(6);
            }
            final String _tmpNotAvailableReason;
            if (_cursor.isNull(7)) {
              _tmpNotAvailableReason = null;
            } else {
              _tmpNotAvailableReason = _cursor.getString(7);
            }
            // Every column, quantity and price included, is handed to the view as a String exactly
            // as SQLite returns it.
            _item = new ProductFormApplicationView(_tmpUid,_tmpProductUid,_tmpProductName,_tmpQuantity,_tmpMeasureUnit,_tmpPrice,_tmpExpirationDate,_tmpNotAvailableReason);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is given back to the pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an observable view that bundles the questions, options, product data, packaging and
  // answers for one template, product and product form application. The SQL only echoes the three
  // arguments as one row, and the data comes from the relation helpers: the template uid in column
  // 0 keys the questions and options, the product uid in column 1 keys the product,
  // product-with-category and packaging lists, and the application uid in column 2 keys the
  // answers.
  @Override
  public LiveData<ProductQuestionAndAnswerView> getProductQuestionAndAnswer(
      final String formTemplateUid, final String productUid, final String productFormApplicationUid) {
    // Having no FROM clause, this returns exactly one row whose three columns hold the arguments
    // as bound.
    final String _sql = "select ? as formTemplateUid, ? as productUid, ? as productFormApplicationUid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (formTemplateUid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, formTemplateUid);
    }
    if (productUid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, productUid);
    }
    if (productFormApplicationUid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, productFormApplicationUid);
    }
    // Observes the seven tables that the relation helpers read, and passes true so the callable
    // runs inside a transaction. The callable opens that transaction itself below.
    return __db.getInvalidationTracker().createLiveData(new String[] {"product_form_question", "product_form_question_option", "product", "product_category", "measure_unit", "packaging", "product_form_answer"}, true, new Callable<ProductQuestionAndAnswerView>() {
      @Override
      public ProductQuestionAndAnswerView call() {
        // A single transaction gives all the helper queries one consistent view of the data; it is
        // marked successful only after the result is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // One map per relation. Each maps a parent key to the list that the matching helper
            // fills; the lists are later handed to the view as they are.
            final ArrayMap<String, ArrayList<ProductFormQuestion>> _collectionProductFormQuestion = new ArrayMap<String, ArrayList<ProductFormQuestion>>();
            final ArrayMap<String, ArrayList<ProductFormQuestionOption>> _collectionProductFormQuestionOption = new ArrayMap<String, ArrayList<ProductFormQuestionOption>>();
            final ArrayMap<String, ArrayList<Product>> _collectionProduct = new ArrayMap<String, ArrayList<Product>>();
            final ArrayMap<String, ArrayList<ProductWithCategoryView>> _collectionProductWithCategory = new ArrayMap<String, ArrayList<ProductWithCategoryView>>();
            final ArrayMap<String, ArrayList<PackagingWithMeasureUnitsView>> _collectionPackaging = new ArrayMap<String, ArrayList<PackagingWithMeasureUnitsView>>();
            final ArrayMap<String, ArrayList<ProductFormAnswer>> _collectionProductFormAnswer = new ArrayMap<String, ArrayList<ProductFormAnswer>>();
            // First pass over the cursor: register an empty list for each key, so the helpers know
            // which keys to query and where to put the rows they find.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(0)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(0);
              }
              // The lookup and put create one list per distinct key, and repeated keys reuse that
              // list; a null key is allowed by ArrayMap and gets a list of its own.
              ArrayList<ProductFormQuestion> _tmpProductFormQuestionCollection = _collectionProductFormQuestion.getOrDefault(_tmpKey, null);
              if (_tmpProductFormQuestionCollection == null) {
                _tmpProductFormQuestionCollection = new ArrayList<ProductFormQuestion>();
                _collectionProductFormQuestion.put(_tmpKey, _tmpProductFormQuestionCollection);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(0)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(0);
              }
              ArrayList<ProductFormQuestionOption> _tmpProductFormQuestionOptionCollection = _collectionProductFormQuestionOption.getOrDefault(_tmpKey_1, null);
              if (_tmpProductFormQuestionOptionCollection == null) {
                _tmpProductFormQuestionOptionCollection = new ArrayList<ProductFormQuestionOption>();
                _collectionProductFormQuestionOption.put(_tmpKey_1, _tmpProductFormQuestionOptionCollection);
              }
              final String _tmpKey_2;
              if (_cursor.isNull(1)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getString(1);
              }
              ArrayList<Product> _tmpProductCollection = _collectionProduct.getOrDefault(_tmpKey_2, null);
              if (_tmpProductCollection == null) {
                _tmpProductCollection = new ArrayList<Product>();
                _collectionProduct.put(_tmpKey_2, _tmpProductCollection);
              }
              final String _tmpKey_3;
              if (_cursor.isNull(1)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getString(1);
              }
              ArrayList<ProductWithCategoryView> _tmpProductWithCategoryCollection = _collectionProductWithCategory.getOrDefault(_tmpKey_3, null);
              if (_tmpProductWithCategoryCollection == null) {
                _tmpProductWithCategoryCollection = new ArrayList<ProductWithCategoryView>();
                _collectionProductWithCategory.put(_tmpKey_3, _tmpProductWithCategoryCollection);
              }
              final String _tmpKey_4;
              if (_cursor.isNull(1)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getString(1);
              }
              ArrayList<PackagingWithMeasureUnitsView> _tmpPackagingCollection = _collectionPackaging.getOrDefault(_tmpKey_4, null);
              if (_tmpPackagingCollection == null) {
                _tmpPackagingCollection = new ArrayList<PackagingWithMeasureUnitsView>();
                _collectionPackaging.put(_tmpKey_4, _tmpPackagingCollection);
              }
              // Answers are only looked up for a non-null application uid, so with a null uid no
              // answer query runs and the view gets a new empty list at the end.
              if (!_cursor.isNull(2)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(2);
                ArrayList<ProductFormAnswer> _tmpProductFormAnswerCollection = _collectionProductFormAnswer.getOrDefault(_tmpKey_5, null);
                if (_tmpProductFormAnswerCollection == null) {
                  _tmpProductFormAnswerCollection = new ArrayList<ProductFormAnswer>();
                  _collectionProductFormAnswer.put(_tmpKey_5, _tmpProductFormAnswerCollection);
                }
              }
            }
            // Rewinds the cursor before the second pass, which reads the same row again to build
            // the result.
            _cursor.moveToPosition(-1);
            // The helpers must run before the view is built, because they fill the very list
            // objects that the view receives; each of them is a no-op for an empty map.
            __fetchRelationshipproductFormQuestionAscomVallenoTradexDataEntityProductFormQuestion(_collectionProductFormQuestion);
            __fetchRelationshipproductFormQuestionOptionAscomVallenoTradexDataEntityProductFormQuestionOption(_collectionProductFormQuestionOption);
            __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_collectionProduct);
            __fetchRelationshipproductAscomVallenoTradexDataEntityViewProductWithCategoryView(_collectionProductWithCategory);
            __fetchRelationshippackagingAscomVallenoTradexDataEntityViewPackagingWithMeasureUnitsView(_collectionPackaging);
            __fetchRelationshipproductFormAnswerAscomVallenoTradexDataEntityProductFormAnswer(_collectionProductFormAnswer);
            final ProductQuestionAndAnswerView _result;
            // Only the first row is used; with this SQL the cursor holds that one row.
            if(_cursor.moveToFirst()) {
              final String _tmpFormTemplateUid;
              if (_cursor.isNull(0)) {
                _tmpFormTemplateUid = null;
              } else {
                _tmpFormTemplateUid = _cursor.getString(0);
              }
              final String _tmpProductUid;
              if (_cursor.isNull(1)) {
                _tmpProductUid = null;
              } else {
                _tmpProductUid = _cursor.getString(1);
              }
              final String _tmpProductFormApplicationUid;
              if (_cursor.isNull(2)) {
                _tmpProductFormApplicationUid = null;
              } else {
                _tmpProductFormApplicationUid = _cursor.getString(2);
              }
              final ArrayList<ProductFormQuestion> _tmpProductFormQuestionsCollection;
              final String _tmpKey_6;
              if (_cursor.isNull(0)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getString(0);
              }
              // A key that got no map entry falls back to a new empty list, so the view never
              // receives a null collection.
              final ArrayList<ProductFormQuestion> _tmp_6 = _collectionProductFormQuestion.getOrDefault(_tmpKey_6, null);
              if (_tmp_6 == null) {
                _tmpProductFormQuestionsCollection = new ArrayList<ProductFormQuestion>();
              } else {
                _tmpProductFormQuestionsCollection = _tmp_6;
              }
              final ArrayList<ProductFormQuestionOption> _tmpProductFormQuestionOptionCollection;
              final String _tmpKey_7;
              if (_cursor.isNull(0)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(0);
              }
              final ArrayList<ProductFormQuestionOption> _tmp_7 = _collectionProductFormQuestionOption.getOrDefault(_tmpKey_7, null);
              if (_tmp_7 == null) {
                _tmpProductFormQuestionOptionCollection = new ArrayList<ProductFormQuestionOption>();
              } else {
                _tmpProductFormQuestionOptionCollection = _tmp_7;
              }
              final ArrayList<Product> _tmpProductCollection;
              final String _tmpKey_8;
              if (_cursor.isNull(1)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(1);
              }
              final ArrayList<Product> _tmp_8 = _collectionProduct.getOrDefault(_tmpKey_8, null);
              if (_tmp_8 == null) {
                _tmpProductCollection = new ArrayList<Product>();
              } else {
                _tmpProductCollection = _tmp_8;
              }
              final ArrayList<ProductWithCategoryView> _tmpProductWithCategoryCollection;
              final String _tmpKey_9;
              if (_cursor.isNull(1)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getString(1);
              }
              final ArrayList<ProductWithCategoryView> _tmp_9 = _collectionProductWithCategory.getOrDefault(_tmpKey_9, null);
              if (_tmp_9 == null) {
                _tmpProductWithCategoryCollection = new ArrayList<ProductWithCategoryView>();
              } else {
                _tmpProductWithCategoryCollection = _tmp_9;
              }
              final ArrayList<PackagingWithMeasureUnitsView> _tmpPackagingCollection;
              final String _tmpKey_10;
              if (_cursor.isNull(1)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getString(1);
              }
              final ArrayList<PackagingWithMeasureUnitsView> _tmp_10 = _collectionPackaging.getOrDefault(_tmpKey_10, null);
              if (_tmp_10 == null) {
                _tmpPackagingCollection = new ArrayList<PackagingWithMeasureUnitsView>();
              } else {
                _tmpPackagingCollection = _tmp_10;
              }
              final ArrayList<ProductFormAnswer> _tmpProductFormAnswersCollection;
              // Mirrors the first pass: a NULL application uid never entered the answer map, so it
              // gets an empty list without a lookup.
              if (!_cursor.isNull(2)) {
                final String _tmpKey_11;
                _tmpKey_11 = _cursor.getString(2);
                final ArrayList<ProductFormAnswer> _tmp_11 = _collectionProductFormAnswer.getOrDefault(_tmpKey_11, null);
                if (_tmp_11 == null) {
                  _tmpProductFormAnswersCollection = new ArrayList<ProductFormAnswer>();
                } else {
                  _tmpProductFormAnswersCollection = _tmp_11;
                }
              } else {
                _tmpProductFormAnswersCollection = new ArrayList<ProductFormAnswer>();
              }
              // Arguments go in the constructor order: three uids, then questions, options,
              // products, products with category, packaging and answers.
              _result = new ProductQuestionAndAnswerView(_tmpFormTemplateUid,_tmpProductUid,_tmpProductFormApplicationUid,_tmpProductFormQuestionsCollection,_tmpProductFormQuestionOptionCollection,_tmpProductCollection,_tmpProductWithCategoryCollection,_tmpPackagingCollection,_tmpProductFormAnswersCollection);
            } else {
              _result = null;
            }
            // Skipped if any helper throws, in which case endTransaction rolls back and the
            // exception leaves the callable.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared three-argument statement to the pool when the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Adds to each list in the map every question row whose formTemplateUid equals that list's key.
  // With more than 999 keys it calls itself on slices of at most 999; for 2,500 keys that makes
  // three queries, with 999, 999 and 502 keys.
  private void __fetchRelationshipproductFormQuestionAscomVallenoTradexDataEntityProductFormQuestion(
      final ArrayMap<String, ArrayList<ProductFormQuestion>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an IN list with no placeholders would not be
    // valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // Each slice shares the caller's list objects, so rows added through a slice show up in the
      // original map.
      ArrayMap<String, ArrayList<ProductFormQuestion>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFormQuestion>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A slice is complete at 999 keys: it is queried, then a new slice is started and the
        // counter reset.
        if (_tmpIndex == 999) {
          __fetchRelationshipproductFormQuestionAscomVallenoTradexDataEntityProductFormQuestion(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFormQuestion>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the last, partly filled slice; when the key count is an exact multiple of 999 the
      // counter is 0 and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductFormQuestionAscomVallenoTradexDataEntityProductFormQuestion(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`formTemplateUid`,`productQuestionTypeId`,`required`,`question`,`defaultSelectionUids` FROM `product_form_question` WHERE `formTemplateUid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list has the only placeholders, so the argument count equals the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from index 1, one placeholder for each.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so the list under a null key stays empty.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the key column is absent, the method returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "formTemplateUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the column order of the SELECT statement above.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfFormTemplateUid = 1;
      final int _cursorIndexOfProductQuestionTypeId = 2;
      final int _cursorIndexOfRequired = 3;
      final int _cursorIndexOfQuestion = 4;
      final int _cursorIndexOfDefaultSelectionUids = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Each row is added to the list of its own key; a row whose key has no list is skipped.
        final ArrayList<ProductFormQuestion> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final ProductFormQuestion _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpFormTemplateUid;
          if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
            _tmpFormTemplateUid = null;
          } else {
            _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
          }
          final int _tmpProductQuestionTypeId;
          _tmpProductQuestionTypeId = _cursor.getInt(_cursorIndexOfProductQuestionTypeId);
          final boolean _tmpRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRequired);
          // The required flag is stored as an integer, and any non-zero value means true.
          _tmpRequired = _tmp != 0;
          final String _tmpQuestion;
          if (_cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDefaultSelectionUids)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDefaultSelectionUids);
          }
          final String[] _tmpDefaultSelectionUids;
          // Goes through the converter because the array is stored as one text column.
          _tmpDefaultSelectionUids = __converters.fromStringToStringArray(_tmp_1);
          _item_1 = new ProductFormQuestion(_tmpUid,_tmpFormTemplateUid,_tmpProductQuestionTypeId,_tmpRequired,_tmpQuestion,_tmpDefaultSelectionUids);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each list in the map every question option whose formTemplateUid equals that list's
  // key. It follows the same steps as the question helper: an empty map returns at once, more than
  // 999 keys are split into slices, and the rows are attached by key with no nested relation.
  private void __fetchRelationshipproductFormQuestionOptionAscomVallenoTradexDataEntityProductFormQuestionOption(
      final ArrayMap<String, ArrayList<ProductFormQuestionOption>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // Slices reuse the caller's list objects, so filling a slice fills the original map.
      ArrayMap<String, ArrayList<ProductFormQuestionOption>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFormQuestionOption>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductFormQuestionOptionAscomVallenoTradexDataEntityProductFormQuestionOption(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFormQuestionOption>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the keys left over after the last full slice of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductFormQuestionOptionAscomVallenoTradexDataEntityProductFormQuestionOption(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`formTemplateUid`,`productQuestionOptionUid`,`productQuestionTypeId`,`description` FROM `product_form_question_option` WHERE `formTemplateUid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, bound in key-set order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Without a formTemplateUid column no row can be matched to a list, so the method returns
      // and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "formTemplateUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfFormTemplateUid = 1;
      final int _cursorIndexOfProductQuestionOptionUid = 2;
      final int _cursorIndexOfProductQuestionTypeId = 3;
      final int _cursorIndexOfDescription = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows attach to the list of their own template key; keys with no list are skipped.
        final ArrayList<ProductFormQuestionOption> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final ProductFormQuestionOption _item_1;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpFormTemplateUid;
          if (_cursor.isNull(_cursorIndexOfFormTemplateUid)) {
            _tmpFormTemplateUid = null;
          } else {
            _tmpFormTemplateUid = _cursor.getString(_cursorIndexOfFormTemplateUid);
          }
          final String _tmpProductQuestionOptionUid;
          if (_cursor.isNull(_cursorIndexOfProductQuestionOptionUid)) {
            _tmpProductQuestionOptionUid = null;
          } else {
            _tmpProductQuestionOptionUid = _cursor.getString(_cursorIndexOfProductQuestionOptionUid);
          }
          final int _tmpProductQuestionTypeId;
          _tmpProductQuestionTypeId = _cursor.getInt(_cursorIndexOfProductQuestionTypeId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // Constructor order: uid, formTemplateUid, productQuestionOptionUid,
          // productQuestionTypeId, description.
          _item_1 = new ProductFormQuestionOption(_tmpUid,_tmpFormTemplateUid,_tmpProductQuestionOptionUid,_tmpProductQuestionTypeId,_tmpDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds each product row whose uid is one of the map's keys to that key's list, so each list gets
  // one Product per matching row. Batching and empty-map handling match the other helpers.
  private void __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(
      final ArrayMap<String, ArrayList<Product>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // The slices hold the caller's list objects, so rows land in the original map.
      ArrayMap<String, ArrayList<Product>> _tmpInnerMap = new ArrayMap<String, ArrayList<Product>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Product>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder slice after the full batches of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductAscomVallenoTradexDataEntityProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`companyUid`,`name`,`weight`,`weightMeasureUnitId`,`volume`,`volumeMeasureUnitId`,`isCompetition`,`productCategoryUid`,`code` FROM `product` WHERE `uid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // Placeholder count equals key count; each key is bound in order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The uid column is both the filter and the key used to find the list each row belongs to.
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose uid has no list in the map are skipped.
        final ArrayList<Product> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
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
          // Weight, volume and their unit ids are primitives and are read without a null check.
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
          // isCompetition is stored as an integer; any non-zero value reads as true.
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
          // Arguments follow the constructor order, which matches the ten selected columns.
          _item_1 = new Product(_tmpUid,_tmpCompanyUid,_tmpName,_tmpWeight,_tmpWeightMeasureUnitId,_tmpVolume,_tmpVolumeMeasureUnitId,_tmpIsCompetition,_tmpProductCategoryUid,_tmpCode);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each product uid's list a view pairing the Product with its categories. The product
  // query is walked twice: the first pass collects the non-null productCategoryUid values from
  // column 8 and loads those categories, and the second pass builds each Product and attaches the
  // loaded category list for its category uid.
  private void __fetchRelationshipproductAscomVallenoTradexDataEntityViewProductWithCategoryView(
      final ArrayMap<String, ArrayList<ProductWithCategoryView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // The slices carry the caller's list objects, so results reach the original map.
      ArrayMap<String, ArrayList<ProductWithCategoryView>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductWithCategoryView>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductAscomVallenoTradexDataEntityViewProductWithCategoryView(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductWithCategoryView>>(999);
          _tmpIndex = 0;
        }
      }
      // Processes the remainder slice left after full batches of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductAscomVallenoTradexDataEntityViewProductWithCategoryView(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`companyUid`,`name`,`weight`,`weightMeasureUnitId`,`volume`,`volumeMeasureUnitId`,`isCompetition`,`productCategoryUid`,`code` FROM `product` WHERE `uid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // One placeholder per product uid, bound in order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is walked twice, once for the category keys and once for the products, with a
    // rewind in between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Category uid to category list; filled by the category helper before any view is built.
      final ArrayMap<String, ArrayList<ProductCategory>> _collectionProductCategory = new ArrayMap<String, ArrayList<ProductCategory>>();
      while (_cursor.moveToNext()) {
        // Products without a category add no key and later get an empty category list.
        if (!_cursor.isNull(8)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(8);
          ArrayList<ProductCategory> _tmpProductCategoryCollection = _collectionProductCategory.getOrDefault(_tmpKey_1, null);
          if (_tmpProductCategoryCollection == null) {
            _tmpProductCategoryCollection = new ArrayList<ProductCategory>();
            _collectionProductCategory.put(_tmpKey_1, _tmpProductCategoryCollection);
          }
        }
      }
      // Rewinds so the second pass starts again from the first product row.
      _cursor.moveToPosition(-1);
      // The categories have to be loaded before the second pass, because each view receives the
      // already filled list for its category uid.
      __fetchRelationshipproductCategoryAscomVallenoTradexDataEntityProductCategory(_collectionProductCategory);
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
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows are attached to the list of their product uid; rows without a matching list are
        // skipped.
        final ArrayList<ProductWithCategoryView> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final ProductWithCategoryView _item_1;
          final Product _tmpProduct;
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
          // Non-zero stored integer means the product is a competition product.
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
          _tmpProduct = new Product(_tmpUid,_tmpCompanyUid,_tmpName,_tmpWeight,_tmpWeightMeasureUnitId,_tmpVolume,_tmpVolumeMeasureUnitId,_tmpIsCompetition,_tmpProductCategoryUid,_tmpCode);
          final ArrayList<ProductCategory> _tmpProductCategoryList;
          // The category list is taken from the map only for a non-null category uid; otherwise a
          // new empty list is used.
          if (!_cursor.isNull(_cursorIndexOfProductCategoryUid)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfProductCategoryUid);
            final ArrayList<ProductCategory> _tmp_2 = _collectionProductCategory.getOrDefault(_tmpKey_2, null);
            if (_tmp_2 == null) {
              _tmpProductCategoryList = new ArrayList<ProductCategory>();
            } else {
              _tmpProductCategoryList = _tmp_2;
            }
          } else {
            _tmpProductCategoryList = new ArrayList<ProductCategory>();
          }
          // Every product that shares a category uid receives the same list instance from the
          // category map.
          _item_1 = new ProductWithCategoryView(_tmpProduct,_tmpProductCategoryList);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each product uid's list one view per packaging row of that product, each paired with
  // its measure units. Like the product-with-category helper, it walks the cursor twice: first it
  // collects the measureUnitUid values from column 2 and loads those units, then it builds each
  // Packaging and attaches the unit list for its measureUnitUid.
  private void __fetchRelationshippackagingAscomVallenoTradexDataEntityViewPackagingWithMeasureUnitsView(
      final ArrayMap<String, ArrayList<PackagingWithMeasureUnitsView>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // The slices keep the caller's list objects, so filling them fills the original map.
      ArrayMap<String, ArrayList<PackagingWithMeasureUnitsView>> _tmpInnerMap = new ArrayMap<String, ArrayList<PackagingWithMeasureUnitsView>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshippackagingAscomVallenoTradexDataEntityViewPackagingWithMeasureUnitsView(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PackagingWithMeasureUnitsView>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the packaging keys left after the last full slice.
      if (_tmpIndex > 0) {
        __fetchRelationshippackagingAscomVallenoTradexDataEntityViewPackagingWithMeasureUnitsView(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`productUid`,`measureUnitUid`,`quantity`,`weight` FROM `packaging` WHERE `productUid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // One placeholder per product uid, bound in order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is rewound after the first pass, so it is read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true);
    try {
      // Packaging rows are grouped by productUid, the column that the IN filter uses.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "productUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<String, ArrayList<MeasureUnit>> _collectionMeasureUnit = new ArrayMap<String, ArrayList<MeasureUnit>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // Every packaging row registers its measureUnitUid as a key, unlike the category pass,
        // which skips NULL keys.
        _tmpKey_1 = _cursor.getString(2);
        ArrayList<MeasureUnit> _tmpMeasureUnitCollection = _collectionMeasureUnit.getOrDefault(_tmpKey_1, null);
        if (_tmpMeasureUnitCollection == null) {
          _tmpMeasureUnitCollection = new ArrayList<MeasureUnit>();
          _collectionMeasureUnit.put(_tmpKey_1, _tmpMeasureUnitCollection);
        }
      }
      // Rewind before the second pass, which builds the packaging views.
      _cursor.moveToPosition(-1);
      // Measure units are loaded before any view is built, so the lists attached below are already
      // filled.
      __fetchRelationshipmeasureUnitAscomVallenoTradexDataEntityMeasureUnit(_collectionMeasureUnit);
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfProductUid = 1;
      final int _cursorIndexOfMeasureUnitUid = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfWeight = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows attach to the list of their product uid; unmatched rows are skipped.
        final ArrayList<PackagingWithMeasureUnitsView> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final PackagingWithMeasureUnitsView _item_1;
          final Packaging _tmpPackaging;
          final String _tmpUid;
          if (_cursor.isNull(_cursorIndexOfUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
          }
          final String _tmpProductUid;
          if (_cursor.isNull(_cursorIndexOfProductUid)) {
            _tmpProductUid = null;
          } else {
            _tmpProductUid = _cursor.getString(_cursorIndexOfProductUid);
          }
          final String _tmpMeasureUnitUid;
          if (_cursor.isNull(_cursorIndexOfMeasureUnitUid)) {
            _tmpMeasureUnitUid = null;
          } else {
            _tmpMeasureUnitUid = _cursor.getString(_cursorIndexOfMeasureUnitUid);
          }
          final int _tmpQuantity;
          // Quantity is read as an int and weight as a double, with no null check.
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final double _tmpWeight;
          _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
          _tmpPackaging = new Packaging(_tmpUid,_tmpProductUid,_tmpMeasureUnitUid,_tmpQuantity,_tmpWeight);
          final ArrayList<MeasureUnit> _tmpMeasureUnitList;
          final String _tmpKey_2;
          // Looks up the same column 2 key that the first pass registered, so it finds the list
          // the measure-unit helper filled.
          _tmpKey_2 = _cursor.getString(2);
          final ArrayList<MeasureUnit> _tmp_2 = _collectionMeasureUnit.getOrDefault(_tmpKey_2, null);
          if (_tmp_2 == null) {
            _tmpMeasureUnitList = new ArrayList<MeasureUnit>();
          } else {
            _tmpMeasureUnitList = _tmp_2;
          }
          // Packaging rows that share a measure unit uid receive the same unit list instance.
          _item_1 = new PackagingWithMeasureUnitsView(_tmpPackaging,_tmpMeasureUnitList);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each application uid's list every answer whose productFormApplicationUid equals that
  // key. Answer rows with a NULL key are skipped outright, so they never reach any list.
  private void __fetchRelationshipproductFormAnswerAscomVallenoTradexDataEntityProductFormAnswer(
      final ArrayMap<String, ArrayList<ProductFormAnswer>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // Slices share the caller's list objects, so rows reach the original map.
      ArrayMap<String, ArrayList<ProductFormAnswer>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFormAnswer>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductFormAnswerAscomVallenoTradexDataEntityProductFormAnswer(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFormAnswer>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the keys left after the last full batch of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductFormAnswerAscomVallenoTradexDataEntityProductFormAnswer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`productFormApplicationUid`,`productQuestionTypeId`,`value` FROM `product_form_answer` WHERE `productFormApplicationUid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // One placeholder per application uid, bound in order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is looked up by name; if it is absent the lists remain empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "productFormApplicationUid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfProductFormApplicationUid = 1;
      final int _cursorIndexOfProductQuestionTypeId = 2;
      final int _cursorIndexOfValue = 3;
      while (_cursor.moveToNext()) {
        // The NULL check happens before the map lookup, so a NULL key never reaches the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<ProductFormAnswer> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final ProductFormAnswer _item_1;
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpProductFormApplicationUid;
            if (_cursor.isNull(_cursorIndexOfProductFormApplicationUid)) {
              _tmpProductFormApplicationUid = null;
            } else {
              _tmpProductFormApplicationUid = _cursor.getString(_cursorIndexOfProductFormApplicationUid);
            }
            final int _tmpProductQuestionTypeId;
            // The question type id is read as a plain int and kept next to the answer's text
            // value.
            _tmpProductQuestionTypeId = _cursor.getInt(_cursorIndexOfProductQuestionTypeId);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            // Constructor order: uid, productFormApplicationUid, productQuestionTypeId, value.
            _item_1 = new ProductFormAnswer(_tmpUid,_tmpProductFormApplicationUid,_tmpProductQuestionTypeId,_tmpValue);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds each measure unit whose uid is one of the map's keys to that key's list, for the
  // packaging helper. It follows the same empty-map and 999-key batching rules as the other
  // helpers.
  private void __fetchRelationshipmeasureUnitAscomVallenoTradexDataEntityMeasureUnit(
      final ArrayMap<String, ArrayList<MeasureUnit>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // Slices reuse the caller's list objects, so results flow back to the packaging helper's
      // map.
      ArrayMap<String, ArrayList<MeasureUnit>> _tmpInnerMap = new ArrayMap<String, ArrayList<MeasureUnit>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmeasureUnitAscomVallenoTradexDataEntityMeasureUnit(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MeasureUnit>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the keys left over after the full slices.
      if (_tmpIndex > 0) {
        __fetchRelationshipmeasureUnitAscomVallenoTradexDataEntityMeasureUnit(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`name`,`diminutive` FROM `measure_unit` WHERE `uid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // One placeholder per unit uid, bound in order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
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
      final int _cursorIndexOfDiminutive = 2;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows attach to the list of their own uid; rows without a list are skipped.
        final ArrayList<MeasureUnit> _tmpRelation = _map.getOrDefault(_tmpKey, null);
        if (_tmpRelation != null) {
          final MeasureUnit _item_1;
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
          final String _tmpDiminutive;
          if (_cursor.isNull(_cursorIndexOfDiminutive)) {
            _tmpDiminutive = null;
          } else {
            _tmpDiminutive = _cursor.getString(_cursorIndexOfDiminutive);
          }
          // Constructor order: uid, name, diminutive.
          _item_1 = new MeasureUnit(_tmpUid,_tmpName,_tmpDiminutive);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds each category whose uid is one of the map's keys to that key's list, for the
  // product-with-category helper. Category rows whose uid is NULL are skipped before the map
  // lookup.
  private void __fetchRelationshipproductCategoryAscomVallenoTradexDataEntityProductCategory(
      final ArrayMap<String, ArrayList<ProductCategory>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches of 999.
    if(_map.size() > 999) {
      // Slices share the caller's lists, so the categories reach the product-with-category
      // helper's map.
      ArrayMap<String, ArrayList<ProductCategory>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductCategory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        final String _item = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_item, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipproductCategoryAscomVallenoTradexDataEntityProductCategory(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductCategory>>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the remainder slice after the full batches of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductCategoryAscomVallenoTradexDataEntityProductCategory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`,`companyUid`,`level`,`name`,`isCompetition`,`productCategoryTypeId` FROM `product_category` WHERE `uid` IN (");
    // Appends one placeholder per key and the closing ")"; returns the number of placeholders.
    final int _inputSize = __mapKeySet.size();
    // One placeholder per category uid, bound in order below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The uid column serves as both the filter and the key used to find each row's list.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfCompanyUid = 1;
      final int _cursorIndexOfLevel = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfIsCompetition = 4;
      final int _cursorIndexOfProductCategoryTypeId = 5;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<ProductCategory> _tmpRelation = _map.getOrDefault(_tmpKey, null);
          if (_tmpRelation != null) {
            final ProductCategory _item_1;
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
            // level and productCategoryTypeId are read as plain ints without a null check.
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
            // A non-zero stored integer means the category is a competition category.
            _tmpIsCompetition = _tmp != 0;
            final int _tmpProductCategoryTypeId;
            _tmpProductCategoryTypeId = _cursor.getInt(_cursorIndexOfProductCategoryTypeId);
            // Constructor order: uid, companyUid, level, name, isCompetition,
            // productCategoryTypeId.
            _item_1 = new ProductCategory(_tmpUid,_tmpCompanyUid,_tmpLevel,_tmpName,_tmpIsCompetition,_tmpProductCategoryTypeId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Lists the type converters the database must supply to this class. The list is empty because
  // the Converters instance used here is created directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
