/*
 * List item type based on BaseListAdapter.IdNameItem whose display text depends on a stored level:
 * getContent picks one of seven string fields by that level. Set the level with setLevel before
 * the item is shown; remain, unit and project_d_son carry data but are never chosen for display.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public class SkyItem extends BaseListAdapter.IdNameItem {
    private String machinebrand;
    private String machinetype;
    private String secondclass;
    private String remain;
    private String unit; //计量单位

    private String project_a;
    private String project_b;
    private String project_c;
    private String project_d;
    /**
     * A list rather than a single string, and not one of the fields getContent can return; it only
     * appears in toString.
     */
    private List<String> project_d_son;

    /**
     * Defaults to 0, so an item whose level was never set displays machinebrand.
     */
    private int level;

    // 按层级返回对应字段作为显示内容
    @Override
    public String getContent() {
        // Levels 0 to 6 map in field order, e.g. level 4 returns project_b; a level in range whose
        // field was never set returns null, not the empty string.
        if (level == 0)
            return machinebrand;
        else if (level == 1)
            return machinetype;
        else if (level == 2)
            return secondclass;

        else if (level == 3)
            return project_a;
        else if (level == 4)
            return project_b;
        else if (level == 5)
            return project_c;
        else if (level == 6)
            return project_d;

        // Reached only for a level below 0 or above 6, for example 7 or -1.
        return "";
    }

    public int getLevel() {
        return level;
    }

    public String getMachinebrand() {
        return machinebrand;
    }

    public String getMachinetype() {
        return machinetype;
    }

    public String getProject_a() {
        return project_a;
    }

    public String getProject_b() {
        return project_b;
    }

    public String getProject_c() {
        return project_c;
    }

    public String getProject_d() {
        return project_d;
    }

    public List<String> getProject_d_son() {
        return project_d_son;
    }

    public String getRemain() {
        return remain;
    }

    public String getSecondclass() {
        return secondclass;
    }

    public String getUnit() {
        return unit;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMachinebrand(String machinebrand) {
        this.machinebrand = machinebrand;
    }

    public void setMachinetype(String machinetype) {
        this.machinetype = machinetype;
    }

    public void setProject_a(String project_a) {
        this.project_a = project_a;
    }

    public void setProject_b(String project_b) {
        this.project_b = project_b;
    }

    public void setProject_c(String project_c) {
        this.project_c = project_c;
    }

    public void setProject_d(String project_d) {
        this.project_d = project_d;
    }

    public void setProject_d_son(List<String> project_d_son) {
        this.project_d_son = project_d_son;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setSecondclass(String secondclass) {
        this.secondclass = secondclass;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        // Prints every field except unit; project_d_son is rendered by the list's own toString,
        // and null fields print as null.
        return "SkyItem{" +
                "machinebrand='" + machinebrand + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", secondclass='" + secondclass + '\'' +
                ", remain='" + remain + '\'' +
                ", project_a='" + project_a + '\'' +
                ", project_b='" + project_b + '\'' +
                ", project_c='" + project_c + '\'' +
                ", project_d='" + project_d + '\'' +
                ", project_d_son=" + project_d_son +
                ", level=" + level +
                '}';
    }
}
