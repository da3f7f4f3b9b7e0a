/*
 * LiteOrm table row for a search history entry: the search text and when it was made, keyed by an
 * auto-increment id.
 */
package com.belsalin.lshm.modules.shop.model;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.Date;

@Table("search_history")
public class SearchHistory {
    //主键、自增长
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;
    @Column("searchName")
    public String searchName;
    @Column("searchTime")
    public Date searchTime;

    /**
     * id is left unset; the auto-increment key assigns it when the row is saved.
     */
    public SearchHistory(String searchName, Date searchTime){
        this.searchName = searchName;
        this.searchTime = searchTime;
    }
}
