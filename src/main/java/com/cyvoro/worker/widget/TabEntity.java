/*
 * Plain holder that fits tab data to the tab library's entity interface. Each getter returns its
 * public field as it is.
 */
package com.cyvoro.worker.widget;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab: its title, and either a type code (depot tabs) or selected/unselected icons (main tabs).
 */
public class TabEntity implements CustomTabEntity {

    public String title;
    public String type;
    public int selectedIcon;
    public int unSelectedIcon;

    /**
     * The icon fields stay 0 here, and the getters return that 0 as it is.
     */
    public TabEntity(String title, String type) {
        this.title = title;
        this.type = type;
    }

    /**
     * type stays null for icon tabs.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
