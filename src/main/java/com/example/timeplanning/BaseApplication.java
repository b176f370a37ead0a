package com.example.timeplanning;

import android.app.Application;

import com.example.timeplanning.model.db.DaoMaster;
import com.example.timeplanning.model.db.DaoSession;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.greenrobot.greendao.database.Database;

/**
 * The application: keeps the one instance and the greenDAO session every screen works with.
 */
public class BaseApplication extends Application {

    private static BaseApplication application;

    private DaoSession daoSession;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getDaoSession() is null until initGreenDao below runs.
        application = this;
        // The base library keeps its settings (login, VIP, free uses) through this context.
        SharedPreferencesUtil.init(this);
        initGreenDao();
    }

    /**
     * Opens (creating on first start) "timeplanning.db" and starts one session on it.
     */
    private void initGreenDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "timeplanning.db");
        // Opens the file at once, on the main thread. DevOpenHelper drops and recreates every
        // table when the schema version changes, so stored rows are lost then.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
