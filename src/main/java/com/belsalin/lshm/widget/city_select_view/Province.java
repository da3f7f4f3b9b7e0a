package com.belsalin.lshm.widget.city_select_view;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.List;

/**
 * One province of the region tree, as the server sends it (a JSON array of provinces, each with
 * its cities, each city with its areas) and as it is kept in table Province for the next start.
 * The id of an area is its adcode.
 */
@Table("Province")
public class Province {

    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("id")
    private String id;

    @Column("name")
    private String name;

    @Column("cities")
    private List<City> cities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getCities() {
        return cities;
    }

    public static class City {

        private String id;

        private String name;

        private List<Area> areas;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Area> getAreas() {
            return areas;
        }
    }

    public static class Area {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
