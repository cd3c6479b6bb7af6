/*
 * Describes one material item as a list entry, with private fields exposed through plain getters
 * and setters and printed by toString. The quantity the user picks is stored in the float nums and
 * is read or written only through getSelectCount and setSelectCount. The id field is declared
 * here, and getId and setId override the superclass pair, so id reads and writes through this
 * class go to this field rather than to any id held by the superclass.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

public class MaterialInfo extends BaseListAdapter.IdNameItem {
    private String id;
    private String image;
    private String price;
    private String store_info;
    private String title;
    private String partanumber;
    private String uomcode;
    private String oname;
    private String province;
    private String city;
    private String username;
    private String contact;
    private String address;
    /**
     * Selected quantity. As a float it can hold fractions, and it starts at 0 until setSelectCount
     * is called.
     */
    private float nums;
    /**
     * Starts as the string "999" rather than null, so getNewnums returns that value until
     * setNewnums replaces it.
     */
    private String newnums = "999";

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getContact() {
        return contact;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNewnums() {
        return newnums;
    }

    public String getOname() {
        return oname;
    }

    public String getPartanumber() {
        return partanumber;
    }

    public String getPrice() {
        return price;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Named for the selection, but it returns nums; there is no getter named after the field.
     */
    public float getSelectCount() {
        return nums;
    }

    public String getStore_info() {
        return store_info;
    }

    public String getTitle() {
        return title;
    }

    public String getUomcode() {
        return uomcode;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNewnums(String newnums) {
        this.newnums = newnums;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public void setPartanumber(String partanumber) {
        this.partanumber = partanumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Stores the value as given; nothing here checks for negative or fractional counts.
     */
    public void setSelectCount(float nums) {
        this.nums = nums;
    }

    public void setStore_info(String store_info) {
        this.store_info = store_info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUomcode(String uomcode) {
        this.uomcode = uomcode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Leaves out nums and newnums, so logged output shows neither the selected count nor the
        // newnums value.
        return "MaterialInfo{" +
                "id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", price='" + price + '\'' +
                ", store_info='" + store_info + '\'' +
                ", title='" + title + '\'' +
                ", partanumber='" + partanumber + '\'' +
                ", uomcode='" + uomcode + '\'' +
                ", oname='" + oname + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", username='" + username + '\'' +
                ", contact='" + contact + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
