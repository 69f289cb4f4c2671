/*
 * Writes rows of the form_template_section table through a Room database. The constructor builds
 * one prepared statement per write kind, and each public method runs its statement inside its own
 * transaction. insert aborts on a conflict, insertAll replaces the conflicting row, and update and
 * delete match rows by uid. deleteAll borrows a shared statement that empties the table, and
 * overrideAll runs the base class's logic in one transaction.
 */
package com.valleno.tradex.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.valleno.tradex.data.entity.FormTemplateSection;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormTemplateSectionDao_Impl extends FormTemplateSectionDao {
  // The database that each adapter and statement is bound to, and on which every method begins and
  // ends its transaction.
  private final RoomDatabase __db;

  // Adapter used by insert. A conflict throws, so the surrounding transaction rolls back the whole
  // call.
  private final EntityInsertionAdapter<FormTemplateSection> __insertionAdapterOfFormTemplateSection;

  // Adapter used by insertAll. A conflicting row is replaced rather than failing the batch.
  private final EntityInsertionAdapter<FormTemplateSection> __insertionAdapterOfFormTemplateSection_1;

  private final EntityDeletionOrUpdateAdapter<FormTemplateSection> __deletionAdapterOfFormTemplateSection;

  private final EntityDeletionOrUpdateAdapter<FormTemplateSection> __updateAdapterOfFormTemplateSection;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FormTemplateSectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormTemplateSection = new EntityInsertionAdapter<FormTemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `form_template_section` (`uid`,`name`,`formTemplateUid`,`sequence`,`description`) VALUES (?,?,?,?,?)";
      }

      // The five parameters follow the column list. description and name are nullable strings
      // bound as SQL NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateSection value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormTemplateUid());
        }
        // sequence is a primitive, so it is bound directly as an integer.
        stmt.bindLong(4, value.getSequence());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfFormTemplateSection_1 = new EntityInsertionAdapter<FormTemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_template_section` (`uid`,`name`,`formTemplateUid`,`sequence`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateSection value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormTemplateUid());
        }
        stmt.bindLong(4, value.getSequence());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfFormTemplateSection = new EntityDeletionOrUpdateAdapter<FormTemplateSection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `form_template_section` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateSection value) {
        // With a null uid the WHERE clause compares to NULL and deletes nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfFormTemplateSection = new EntityDeletionOrUpdateAdapter<FormTemplateSection>(__db) {
      @Override
      public String createQuery() {
        // uid fills both SET and WHERE from the same getter, so the row keeps its uid and its
        // other four columns are overwritten.
        return "UPDATE OR ABORT `form_template_section` SET `uid` = ?,`name` = ?,`formTemplateUid` = ?,`sequence` = ?,`description` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormTemplateSection value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFormTemplateUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormTemplateUid());
        }
        stmt.bindLong(4, value.getSequence());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // Parameter 6 is the WHERE match; a null uid updates no row.
        if (value.getUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUid());
        }
      }
    };
    // A shared, argument-free DELETE that removes every section row when deleteAll borrows it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_template_section";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FormTemplateSection... formTemplateSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs entities go into one transaction, so one conflict undoes the earlier inserts
      // of the same call.
      __insertionAdapterOfFormTemplateSection.insert(formTemplateSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FormTemplateSection> formTemplateSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replace semantics plus one transaction: repeated uids overwrite rather than fail, and an
      // error midway still leaves none of the list written.
      __insertionAdapterOfFormTemplateSection_1.insert(formTemplateSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void overrideAll(final List<FormTemplateSection> formTemplateSections) {
    __db.beginTransaction();
    try {
      // The base class's steps run inside this transaction and commit together only if they all
      // complete.
      super.overrideAll(formTemplateSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FormTemplateSection formTemplateSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFormTemplateSection.handle(formTemplateSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FormTemplateSection formTemplateSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormTemplateSection.handle(formTemplateSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends FormTemplateSection> formTemplateSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same UPDATE once per entity, all inside one transaction.
      __updateAdapterOfFormTemplateSection.handleMultiple(formTemplateSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns an empty list because no section column here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
