/*
 * Stores one sign flag per calendar day in the LiteOrm database, keyed by the current date
 * formatted as yyyy-MM-dd. saveSign writes a row for today, and checkSign reports whether such a
 * row exists.
 */
package com.belsalin.lshm.modules.home.model;

import com.belsalin.lshm.manager.DatabaseManager;
import com.belsalin.lshm.utils.other.DateUtils;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.util.ArrayList;
import java.util.Calendar;

public class SignDBData {

    /**
     * The caller assigns the key, so the formatted date is the primary key and each day has at
     * most one row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("date")
    private final String date;
    @Column("whetherSign")
    private final boolean whetherSign;

    public SignDBData(String date, boolean whetherSign) {
        this.date = date;
        this.whetherSign = whetherSign;
    }

    public boolean isWhetherSign() {
        return whetherSign;
    }

    public static void saveSign() {
        String date = DateUtils.getFormatTime(Calendar.getInstance(), "yyyy-MM-dd");
        SignDBData signDBData = new SignDBData(date, true);
        DatabaseManager.getLiteOrm().save(signDBData);
    }

    public static boolean checkSign() {
        String date = DateUtils.getFormatTime(Calendar.getInstance(), "yyyy-MM-dd");
        ArrayList<SignDBData> signDataList = DatabaseManager.getLiteOrm().
                query(QueryBuilder.create(SignDBData.class).where("date=?", new Object[]{date}));
        // Only the row's existence counts, since whetherSign is never read. With date as the
        // primary key the count is 0 or 1, and 0 gives false.
        int num = signDataList.size();
        if (num == 1) {
            return true;    //有
        } else {
            return false;    //没有
        }
    }
}
