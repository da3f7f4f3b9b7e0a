package com.belsalin.lshm.modules.usedequipment.model;

import java.util.List;

/**
 * One filter column of the used-equipment list (ashx:GetSecondHandEType and
 * GetSecondHandETypeFilter list rows): its type label ("品牌", "模型", "停放地", "来源") and the
 * options shown in its drop-down.
 */
public class OldDevicePulldownData {

    /**
     * type : 品牌
     * items : [{"name":"..."}]
     */

    private String type;
    private List<ItemsBean> items;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One option of the column.
     */
    public static class ItemsBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
