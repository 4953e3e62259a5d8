package com.zensaren.modal.home;

import java.util.Objects;

/**
 * A home section's type and title. Used as a map key, so equal type and title mean equal keys.
 */
public class HomeDataKeyValue {

    private final String type;
    private final String title;

    public HomeDataKeyValue(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeDataKeyValue)) {
            return false;
        }
        HomeDataKeyValue other = (HomeDataKeyValue) o;
        return Objects.equals(type, other.type) && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title);
    }
}
