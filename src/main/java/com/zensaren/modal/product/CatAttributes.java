/*
 * Restores an attribute from a Parcel through CREATOR and the protected constructor, and writes it
 * back with writeToParcel.
 */
package com.zensaren.modal.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One variant attribute, a name and value pair. Parcelled inside ProductVariant, in the same
 * order as writeToParcel writes.
 */
public class CatAttributes implements Parcelable {

    /**
     * Android needs this field for any Parcelable, and uses it to rebuild single objects and
     * arrays of this type.
     */
    public static final Creator<CatAttributes> CREATOR = new Creator<CatAttributes>() {
        @Override
        public CatAttributes createFromParcel(Parcel in) {
            return new CatAttributes(in);
        }

        @Override
        public CatAttributes[] newArray(int size) {
            return new CatAttributes[size];
        }
    };
    private String name;
    private String value;

    /**
     * If writeToParcel's order were changed alone, name and value would come back swapped.
     */
    protected CatAttributes(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }
}
