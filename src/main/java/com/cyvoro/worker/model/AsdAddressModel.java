/*
 * An address being edited. It is split into province, city, county and town, each kept as an id
 * and a name, plus street text, type, contact and a default flag. The clear methods keep the
 * levels consistent when a higher level changes.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * AsdAddressModel as the server sends it; the fields carry the JSON names.
 */
public class AsdAddressModel implements Serializable {
    public String is_default;
    public String address;
    public String province_id;
    public String province;
    public String city_id;
    public String city;
    public String county_id;
    public String county;
    public String town_id;
    public String town;
    public String address_type;
    public String user_name;
    public String phone_number;
    public String id;

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    public void setTown(String town) {
        this.town = town;
    }

    /** Forgets the city and the levels under it, as when another province is picked. */
    public void clearCity() {
        // Clearing cascades: picking another province empties city, county and town, so no level
        // points into the old province.
        this.city_id = null;
        this.city = null;
        clearCounty();
    }

    /** Forgets the county and the town, as when another city is picked. */
    public void clearCounty() {
        // The town is cleared together with the county because a town only makes sense inside its
        // county.
        this.county_id = null;
        this.county = null;
        this.town_id = null;
        this.town = null;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_type(String address_type) {
        this.address_type = address_type;
    }
}
