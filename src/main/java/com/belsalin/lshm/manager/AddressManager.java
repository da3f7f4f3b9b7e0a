/*
 * Reads and writes Province rows through the shared ORM, exposing bulk save and full-table query
 * to callers.
 */
package com.belsalin.lshm.manager;

import com.belsalin.lshm.widget.city_select_view.Province;

import java.util.List;

public class AddressManager extends BaseDBManager {

    public AddressManager() {

    }

    /**
     * Overridden only to make the inherited bulk save public.
     */
    @Override
    public <T> long save(List<T> list) {
        return super.save(list);
    }

    public List<Province> queryProvinceList(Class<Province> clazz) {
        return queryList(clazz);
    }
}
