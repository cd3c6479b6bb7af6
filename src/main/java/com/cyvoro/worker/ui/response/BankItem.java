/*
 * Holder for five strings with a getter and a setter each; every value starts null and is stored
 * and returned unchanged. Unlike AddbuyModel and ApprovalItem, it does not implement Serializable.
 */
package com.cyvoro.worker.ui.response;

public class BankItem {
    private String adminid;
    private String anumber;
    private String id;
    private String name;
    private String newname;

    public String getAdminid() {
        return adminid;
    }

    /**
     * anumber is kept as text, so leading zeros survive and no numeric overflow can happen.
     */
    public String getAnumber() {
        return anumber;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewname() {
        return newname;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public void setAnumber(String anumber) {
        this.anumber = anumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewname(String newname) {
        this.newname = newname;
    }
}
