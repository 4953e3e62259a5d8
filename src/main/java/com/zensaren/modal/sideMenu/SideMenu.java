package com.zensaren.modal.sideMenu;

/**
 * One side-menu row: its text, a drawable id and the menu id reported on a tap.
 */
public class SideMenu {

    private final String name;
    private final int icon;
    private final int id;

    public SideMenu(String name, int icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
