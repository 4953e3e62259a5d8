/*
 * Model for a single service name, read by Gson from the key service_name and passed between
 * Android components as a Parcelable. The parcel carries only that one string, so if fields are
 * added, the Parcel constructor and writeToParcel must read and write them in the same order.
 */
package com.zensaren.modal.hallSearchListModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherServices implements Parcelable {


    /**
     * Android calls this to rebuild an instance from a parcel through the protected constructor,
     * and to make arrays of them.
     */
    public static final Creator<OtherServices> CREATOR = new Creator<OtherServices>() {
        @Override
        public OtherServices createFromParcel(Parcel in) {
            return new OtherServices(in);
        }

        @Override
        public OtherServices[] newArray(int size) {
            return new OtherServices[size];
        }
    };
    @SerializedName("service_name")
    @Expose
    private String serviceName;

    protected OtherServices(Parcel in) {
        serviceName = in.readString();
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
    }
}
