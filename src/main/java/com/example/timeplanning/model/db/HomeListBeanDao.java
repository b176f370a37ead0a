/*
 * Maps HomeListBean objects to the HOME_LIST_BEAN table for greenDAO's AbstractDao, which runs the
 * SQL and calls back into these methods to bind and read rows. Thirteen columns are kept in one
 * fixed order shared by the Properties ordinals, createTable, the bind indexes (ordinal plus one)
 * and the cursor offsets. A new or moved field has to be changed in all of them. Most fields are
 * nullable text or integers, img and isSelect are primitives in NOT NULL columns, and the conList
 * string list passes through ConListConverter as JSON text in one column.
 */
package com.example.timeplanning.model.db;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.example.timeplanning.model.HomeListBean;

/** 
 * DAO for table "HOME_LIST_BEAN".
*/
public class HomeListBeanDao extends AbstractDao<HomeListBean, Long> {

    public static final String TABLENAME = "HOME_LIST_BEAN";

    /**
     * Properties of entity HomeListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * homeId is a nullable Long kept in a plain INTEGER column with no constraint on it.
         */
        public final static Property HomeId = new Property(1, Long.class, "homeId", false, "HOME_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        /**
         * int.class goes with an INTEGER NOT NULL column, so img always holds a number, 0
         * included, and is never read as null.
         */
        public final static Property Img = new Property(4, int.class, "img", false, "IMG");
        public final static Property Color = new Property(5, String.class, "color", false, "COLOR");
        public final static Property Priority = new Property(6, String.class, "priority", false, "PRIORITY");
        public final static Property Week = new Property(7, String.class, "week", false, "WEEK");
        public final static Property Month = new Property(8, String.class, "month", false, "MONTH");
        public final static Property Year = new Property(9, String.class, "year", false, "YEAR");
        public final static Property NoticeTime = new Property(10, String.class, "noticeTime", false, "NOTICE_TIME");
        /**
         * Declared as String because queries see the JSON text the converter writes, not a list; a
         * condition on ConList has to compare against text such as ["a","b"].
         */
        public final static Property ConList = new Property(11, String.class, "conList", false, "CON_LIST");
        /**
         * Stored as 1 or 0 in an INTEGER NOT NULL column, so queries on IsSelect compare against
         * those numbers.
         */
        public final static Property IsSelect = new Property(12, boolean.class, "isSelect", false, "IS_SELECT");
    }

    /**
     * ConListConverter holds no fields, so this one instance serves every bind and read of this
     * DAO.
     */
    private final ConListConverter conListConverter = new ConListConverter();

    public HomeListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The two NOT NULL columns match the primitive fields, which the bind methods always fill;
        // a row written without IMG or IS_SELECT is rejected by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOME_ID\" INTEGER," + // 1: homeId
                "\"TITLE\" TEXT," + // 2: title
                "\"TYPE\" TEXT," + // 3: type
                "\"IMG\" INTEGER NOT NULL ," + // 4: img
                "\"COLOR\" TEXT," + // 5: color
                "\"PRIORITY\" TEXT," + // 6: priority
                "\"WEEK\" TEXT," + // 7: week
                "\"MONTH\" TEXT," + // 8: month
                "\"YEAR\" TEXT," + // 9: year
                "\"NOTICE_TIME\" TEXT," + // 10: noticeTime
                "\"CON_LIST\" TEXT," + // 11: conList
                "\"IS_SELECT\" INTEGER NOT NULL );"); // 12: isSelect
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeListBean entity) {
        // The statement is reused, and clearing makes each skipped null field NULL instead of a
        // value left from the last entity bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindLong(2, homeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        // Bound with no null check because img is an int and its column is NOT NULL.
        stmt.bindLong(5, entity.getImg());
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
 
        String priority = entity.getPriority();
        if (priority != null) {
            stmt.bindString(7, priority);
        }
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(8, week);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(10, year);
        }
 
        String noticeTime = entity.getNoticeTime();
        if (noticeTime != null) {
            stmt.bindString(11, noticeTime);
        }
 
        List<String> conList = entity.getConList();
        // A null list leaves column 12 NULL, while an empty list becomes the text [] and reads
        // back as an empty list, so null and empty stay distinct.
        if (conList != null) {
            stmt.bindString(12, conListConverter.convertToDatabaseValue(conList));
        }
        // isSelect true binds 1 and false binds 0.
        stmt.bindLong(13, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeListBean entity) {
        // Must match the DatabaseStatement overload index for index, including the converter call
        // and the 1/0 boolean.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long homeId = entity.getHomeId();
        if (homeId != null) {
            stmt.bindLong(2, homeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getImg());
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(6, color);
        }
 
        String priority = entity.getPriority();
        if (priority != null) {
            stmt.bindString(7, priority);
        }
 
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(8, week);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(9, month);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(10, year);
        }
 
        String noticeTime = entity.getNoticeTime();
        if (noticeTime != null) {
            stmt.bindString(11, noticeTime);
        }
 
        List<String> conList = entity.getConList();
        if (conList != null) {
            stmt.bindString(12, conListConverter.convertToDatabaseValue(conList));
        }
        stmt.bindLong(13, entity.getIsSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, 0 for a plain load.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeListBean readEntity(Cursor cursor, int offset) {
        // Reads thirteen columns from offset on; with offset 0, img is column 4 and isSelect is
        // column 12. Nullable columns are checked with isNull first so they come back null, not 0;
        // img and isSelect skip the check since their columns are NOT NULL.
        HomeListBean entity = new HomeListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // homeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.getInt(offset + 4), // img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // color
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // priority
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // week
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // month
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // year
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // noticeTime
            cursor.isNull(offset + 11) ? null : conListConverter.convertToEntityProperty(cursor.getString(offset + 11)), // conList
            cursor.getShort(offset + 12) != 0 // isSelect
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHomeId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg(cursor.getInt(offset + 4));
        entity.setColor(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPriority(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWeek(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMonth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setYear(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNoticeTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The isNull check keeps a NULL CON_LIST as a null list; text that is not a JSON array
        // makes the converter throw IllegalStateException, which propagates out of this method.
        entity.setConList(cursor.isNull(offset + 11) ? null : conListConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        // Any nonzero value reads as true, such as 1 or 2; only 0 reads as false.
        entity.setIsSelect(cursor.getShort(offset + 12) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeListBean entity, long rowId) {
        // Writes the new row id back so that later updates and deletes of this object target its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeListBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the row id back after insert and refill an
        // existing object through the three-argument readEntity.
        return true;
    }
    
}
