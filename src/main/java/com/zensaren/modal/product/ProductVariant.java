/*
 * Holds one variant of a product, with its price, discount price, stock and attribute list, and
 * travels between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * mirror each other: eight strings in a fixed order, then the typed CatAttributes list, in an
 * order that differs from the field declarations. Any field added must be written and read at the
 * same position in both.
 */
package com.zensaren.modal.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductVariant implements Parcelable {


    /**
     * Android calls this to rebuild a variant from a parcel through the protected constructor, and
     * to make arrays of them.
     */
    public static final Creator<ProductVariant> CREATOR = new Creator<ProductVariant>() {
        @Override
        public ProductVariant createFromParcel(Parcel in) {
            return new ProductVariant(in);
        }

        @Override
        public ProductVariant[] newArray(int size) {
            return new ProductVariant[size];
        }
    };
    /**
     * These defaults do not survive parceling: the Parcel constructor overwrites every field, so a
     * null written out comes back as null.
     */
    private String variantId = "";
    private String color = "";
    private String variantName;
    private String price;
    private String discountPrice;
    private String vendorId = "";
    private String productId = "";
    private String stock = "0";
    private List<CatAttributes> attributes;

    /**
     * Reads must follow the write order exactly. variantName is the seventh string in both places;
     * moving it before productId here would swap those two values.
     */
    protected ProductVariant(Parcel in) {
        variantId = in.readString();
        color = in.readString();
        price = in.readString();
        discountPrice = in.readString();
        vendorId = in.readString();
        productId = in.readString();
        variantName = in.readString();
        stock = in.readString();
        // CatAttributes.CREATOR rebuilds each element; a null list written by writeTypedList comes
        // back null.
        attributes = in.createTypedArrayList(CatAttributes.CREATOR);
    }

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Reads and writes the discountPrice field.
     */
    public String getDisPrice() {
        return discountPrice;
    }

    public void setDisPrice(String disPrice) {
        this.discountPrice = disPrice;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getStock() {
        // Null or empty stock is reported as 0; any other text, such as 5, is returned unchanged.
        if (stock == null || stock.equals("")) {
            return String.valueOf(0);
        }
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public List<CatAttributes> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<CatAttributes> attributes) {
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(variantId);
        dest.writeString(color);
        dest.writeString(price);
        dest.writeString(discountPrice);
        dest.writeString(vendorId);
        dest.writeString(productId);
        dest.writeString(variantName);
        dest.writeString(stock);
        dest.writeTypedList(attributes);

    }
}
