/*
 * Carries one address's text fields for reading, plus a selected flag that only setSelected
 * changes. Fields absent from the parsed data stay null, and selected starts false on every new
 * object.
 */
package com.zensaren.modal.address;

/**
 * One saved address. "selected" is set on the client only.
 */
public class AddressData {

    private String id;
    private String name;
    private String address;
    private String city;
    private String state;
    private String country;
    private String zipcode;
    private String mobileNo;
    /**
     * Text, not a boolean, so any check on it must compare strings rather than treat it as a flag.
     */
    private String isDefault;
    /**
     * Mutable, unlike the other fields, so an address already in a list can be marked or unmarked
     * in place.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
