/*
 * Sets up one database session that owns a data-access object for each of four entity types and
 * hands them out through getters. The constructor clones each shared config so this session gets
 * its own identity scope, builds each DAO on its clone, then registers it under its entity class.
 * clear empties those per-session caches, so later loads build fresh objects from the database
 * instead of reusing cached ones.
 */
package com.example.timeplanning.model.db;

import com.example.timeplanning.model.AddTimeBean;
import com.example.timeplanning.model.HomeDummyEntry;
import com.example.timeplanning.model.HomeListBean;
import com.example.timeplanning.model.HomeTopBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addTimeBeanDaoConfig;
    private final DaoConfig homeDummyEntryDaoConfig;
    private final DaoConfig homeListBeanDaoConfig;
    private final DaoConfig homeTopBeanDaoConfig;

    private final AddTimeBeanDao addTimeBeanDao;
    private final HomeDummyEntryDao homeDummyEntryDao;
    private final HomeListBeanDao homeListBeanDao;
    private final HomeTopBeanDao homeTopBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // Cloning keeps identity-scope state out of the shared map's configs, so two sessions
        // built from the same map do not share cached entities; the map must hold all four DAO
        // classes, or get returns null and the clone call throws.
        addTimeBeanDaoConfig = daoConfigMap.get(AddTimeBeanDao.class).clone();
        // The type decides whether entities are cached per key for this session or not cached at
        // all.
        addTimeBeanDaoConfig.initIdentityScope(type);

        homeDummyEntryDaoConfig = daoConfigMap.get(HomeDummyEntryDao.class).clone();
        homeDummyEntryDaoConfig.initIdentityScope(type);

        homeListBeanDaoConfig = daoConfigMap.get(HomeListBeanDao.class).clone();
        homeListBeanDaoConfig.initIdentityScope(type);

        homeTopBeanDaoConfig = daoConfigMap.get(HomeTopBeanDao.class).clone();
        homeTopBeanDaoConfig.initIdentityScope(type);

        addTimeBeanDao = new AddTimeBeanDao(addTimeBeanDaoConfig, this);
        homeDummyEntryDao = new HomeDummyEntryDao(homeDummyEntryDaoConfig, this);
        homeListBeanDao = new HomeListBeanDao(homeListBeanDaoConfig, this);
        homeTopBeanDao = new HomeTopBeanDao(homeTopBeanDaoConfig, this);

        // Registration lets the session's generic methods, such as insert or load by entity class,
        // find the matching DAO.
        registerDao(AddTimeBean.class, addTimeBeanDao);
        registerDao(HomeDummyEntry.class, homeDummyEntryDao);
        registerDao(HomeListBean.class, homeListBeanDao);
        registerDao(HomeTopBean.class, homeTopBeanDao);
    }
    
    /**
     * Drops only cached entity instances; stored rows are untouched.
     */
    public void clear() {
        addTimeBeanDaoConfig.clearIdentityScope();
        homeDummyEntryDaoConfig.clearIdentityScope();
        homeListBeanDaoConfig.clearIdentityScope();
        homeTopBeanDaoConfig.clearIdentityScope();
    }

    public AddTimeBeanDao getAddTimeBeanDao() {
        return addTimeBeanDao;
    }

    public HomeDummyEntryDao getHomeDummyEntryDao() {
        return homeDummyEntryDao;
    }

    public HomeListBeanDao getHomeListBeanDao() {
        return homeListBeanDao;
    }

    public HomeTopBeanDao getHomeTopBeanDao() {
        return homeTopBeanDao;
    }

}
