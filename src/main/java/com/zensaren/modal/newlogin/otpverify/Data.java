/*
 * Gson model for the data object of an OTP verification reply: the mobileNumber text, otp_verified
 * as an Integer and is_exist_user as a Boolean. These boxed fields stay null when a key is
 * missing, so callers must check them before unboxing.
 */
package com.zensaren.modal.newlogin.otpverify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("otp_verified")
    @Expose
    private Integer otpVerified;
    @SerializedName("is_exist_user")
    @Expose
    private Boolean isExistUser;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Integer getOtpVerified() {
        return otpVerified;
    }

    public void setOtpVerified(Integer otpVerified) {
        this.otpVerified = otpVerified;
    }

    public Boolean getIsExistUser() {
        return isExistUser;
    }

    public void setIsExistUser(Boolean isExistUser) {
        this.isExistUser = isExistUser;
    }

}
