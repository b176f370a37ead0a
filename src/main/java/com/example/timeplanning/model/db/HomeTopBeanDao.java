/*
 * Maps HomeTopBean objects, with an id, title, type, an int img and a color, to the HOME_TOP_BEAN
 * table for greenDAO's AbstractDao. The base class runs the SQL and calls these methods to bind
 * statement parameters and rebuild objects from cursors. Column position ties everything together:
 * the Properties ordinals, the createTable column order, the bind indexes (ordinal plus one) and
 * the cursor offsets all follow the same five-field order. img is the only primitive, kept in a
 * NOT NULL column and always bound; the other fields are nullable.
 */
package com.example.timeplanning.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.timeplanning.model.HomeTopBean;

/** 
 * DAO for table "HOME_TOP_BEAN".
*/
public class HomeTopBeanDao extends AbstractDao<HomeTopBean, Long> {

    public static final String TABLENAME = "HOME_TOP_BEAN";

    /**
     * Properties of entity HomeTopBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * int.class goes with the INTEGER NOT NULL column below; img cannot be stored or read as
         * null, only as a number such as 0.
         */
        public final static Property Img = new Property(3, int.class, "img", false, "IMG");
        public final static Property Color = new Property(4, String.class, "color", false, "COLOR");
    }


    public HomeTopBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeTopBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS and leaves an existing table
        // alone; with false it fails on one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_TOP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"TYPE\" TEXT," + // 2: type
                "\"IMG\" INTEGER NOT NULL ," + // 3: img
                "\"COLOR\" TEXT);"); // 4: color
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_TOP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeTopBean entity) {
        // Clearing first makes each null field skipped below bind as NULL, rather than keeping the
        // value bound for the previous entity on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // There is no null check here because img is a primitive and its column refuses NULL.
        stmt.bindLong(4, entity.getImg());
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(5, color);
        }
    }

    /**
     * Keeps the same indexes and null rules as the DatabaseStatement overload, so a change to one
     * must go into both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeTopBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        stmt.bindLong(4, entity.getImg());
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(5, color);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeTopBean readEntity(Cursor cursor, int offset) {
        // With offset 0 the id is read from column 0, title from 1, type from 2, img from 3 and
        // color from 4; a nonzero offset shifts all five. img uses getInt with no isNull check
        // since its column is NOT NULL.
        HomeTopBean entity = new HomeTopBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.getInt(offset + 3), // img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // color
        );
        return entity;
    }
     
    /**
     * Refills an existing object in place; every field is overwritten, so none of its old values
     * survive.
     */
    @Override
    public void readEntity(Cursor cursor, HomeTopBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg(cursor.getInt(offset + 3));
        entity.setColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeTopBean entity, long rowId) {
        // Stores the new row id so that later updates or deletes of this object reach the row just
        // written.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeTopBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeTopBean entity) {
        // Needs a non-null entity; getKey, by contrast, returns null for a null one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
