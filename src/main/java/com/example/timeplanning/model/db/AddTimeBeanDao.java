/*
 * Maps AddTimeBean objects, an id plus an hour and a minute kept as text, to rows of the
 * ADD_TIME_BEAN table for greenDAO's AbstractDao. The base class runs the loads, inserts, updates
 * and deletes, and calls back into these methods to bind and read rows. Column position is the
 * shared contract: the Properties ordinals, the column order in createTable, the bind indexes
 * (ordinal plus one) and the cursor offsets all follow id, hourOfDay, minute. Adding or reordering
 * a field means changing all four together.
 */
package com.example.timeplanning.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.timeplanning.model.AddTimeBean;

/** 
 * DAO for table "ADD_TIME_BEAN".
*/
public class AddTimeBeanDao extends AbstractDao<AddTimeBean, Long> {

    public static final String TABLENAME = "ADD_TIME_BEAN";

    /**
     * Properties of entity AddTimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both time fields are String.class, so query conditions and ordering on them compare
         * text, not numbers; in text order "10" sorts before "9".
         */
        public final static Property HourOfDay = new Property(1, String.class, "hourOfDay", false, "HOUR_OF_DAY");
        public final static Property Minute = new Property(2, String.class, "minute", false, "MINUTE");
    }


    public AddTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AddTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS and leaves an existing table
        // alone; with false it fails when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_TIME_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOUR_OF_DAY\" TEXT," + // 1: hourOfDay
                "\"MINUTE\" TEXT);"); // 2: minute
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddTimeBean entity) {
        // The statement is reused across entities, and a null field is left unbound below, so
        // clearing first is what makes it NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite gives the AUTOINCREMENT key a new row id; a
        // set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hourOfDay = entity.getHourOfDay();
        if (hourOfDay != null) {
            stmt.bindString(2, hourOfDay);
        }
 
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.bindString(3, minute);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement; both must keep the same indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddTimeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hourOfDay = entity.getHourOfDay();
        if (hourOfDay != null) {
            stmt.bindString(2, hourOfDay);
        }
 
        String minute = entity.getMinute();
        if (minute != null) {
            stmt.bindString(3, minute);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain load; the
        // key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * With offset 2 the id is read from column 2, hourOfDay from 3 and minute from 4. Every column
     * is nullable, so each is checked with isNull first to give null rather than 0 for the id.
     */
    @Override
    public AddTimeBean readEntity(Cursor cursor, int offset) {
        AddTimeBean entity = new AddTimeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hourOfDay
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // minute
        );
        return entity;
    }
     
    /**
     * Does the same reads as the two-argument version but into an existing object, overwriting all
     * three fields.
     */
    @Override
    public void readEntity(Cursor cursor, AddTimeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHourOfDay(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMinute(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * After an insert the base class passes the new SQLite row id here; storing it in the entity
     * is what lets a later update or delete of the same object find its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AddTimeBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AddTimeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this does not check for null, so entity must not be null.
     */
    @Override
    public boolean hasKey(AddTimeBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class write the row id back after insert and refill an object
     * in place through the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
