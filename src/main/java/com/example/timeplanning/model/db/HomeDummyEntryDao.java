/*
 * Maps HomeDummyEntry objects, an id and a title, to the HOME_DUMMY_ENTRY table for greenDAO's
 * AbstractDao. The base class runs the queries and calls these methods to bind and read rows. The
 * Properties ordinals, the column order in createTable, the bind indexes (ordinal plus one) and
 * the cursor offsets all follow id then title, and must be changed together.
 */
package com.example.timeplanning.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.timeplanning.model.HomeDummyEntry;

/** 
 * DAO for table "HOME_DUMMY_ENTRY".
*/
public class HomeDummyEntryDao extends AbstractDao<HomeDummyEntry, Long> {

    public static final String TABLENAME = "HOME_DUMMY_ENTRY";

    /**
     * Properties of entity HomeDummyEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
    }


    public HomeDummyEntryDao(DaoConfig config) {
        super(config);
    }
    
    public HomeDummyEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without IF NOT EXISTS this fails on an existing table; DaoMaster's onCreate passes false
        // because it runs only on a new database.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_DUMMY_ENTRY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT);"); // 1: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_DUMMY_ENTRY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeDummyEntry entity) {
        // Clearing first matters because the statement is reused and a null title is left unbound
        // below; without it the previous entity's title would be written.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves the key NULL, so SQLite assigns the next AUTOINCREMENT value, which
        // updateKeyAfterInsert then copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on a raw SQLiteStatement; both must bind the same
     * indexes the same way.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeDummyEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeDummyEntry readEntity(Cursor cursor, int offset) {
        // With offset 0 the id is column 0 and the title column 1; a larger offset shifts both, as
        // when this entity's columns follow others in one row.
        HomeDummyEntry entity = new HomeDummyEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeDummyEntry entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeDummyEntry entity, long rowId) {
        // Keeps the entity tied to its new row, so later updates and deletes use this id as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeDummyEntry entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeDummyEntry entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
