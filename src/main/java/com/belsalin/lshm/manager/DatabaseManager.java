/*
 * Builds one cascade-mode LiteOrm over the database file "lsh.db" and keeps it in a static field
 * that every manager shares. init must run before getLiteOrm returns anything other than null.
 */
package com.belsalin.lshm.manager;

import android.app.Application;
import android.content.Context;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;

public class DatabaseManager {
    private static LiteOrm mLiteOrm = null;

    private static DatabaseManager instanse = null;

    private DatabaseManager(Context context) {
        // Guards the static field, so a second construction would not replace the ORM that already
        // exists.
        if (mLiteOrm == null) {
            DataBaseConfig config = new DataBaseConfig(context, "lsh.db");
            config.debugged = true;
            config.dbVersion = 203;
            config.onUpdateListener = null;
            mLiteOrm = LiteOrm.newCascadeInstance(config);
        }
    }

    /**
     * 数据库初始化操作
     *
     * @param application 程序application
     */
    public static void init(Application application) {
        // Checked again under the class lock so that concurrent first calls create only one
        // instance.
        if (instanse == null) {
            synchronized (DatabaseManager.class) {
                if (instanse == null) {
                    instanse = new DatabaseManager(application);
                }
            }
        }
    }

    public static DatabaseManager getInstanse() {
        return instanse;
    }

    public static LiteOrm getLiteOrm() {
        return mLiteOrm;
    }
}
