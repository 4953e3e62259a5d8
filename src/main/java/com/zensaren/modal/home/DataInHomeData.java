/*
 * Serves as one card's data across several lists. id, name, image, type and blogLink have setters,
 * so code can build or fill an item itself, while city, price, distance and isVerified can only be
 * read. All values are text except isVerified.
 */
package com.zensaren.modal.home;

/**
 * One item of a home section, search result or blog post. blogLink is set on the client.
 */
public class DataInHomeData {

    private String id;
    private String name;
    private String image;
    private String type;
    private String blogLink;
    private String city;
    private String price;
    private String distance;
    /**
     * Read through getIsVerified; with no setter, an item built only with the setters always
     * reports false.
     */
    private boolean isVerified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBlogLink() {
        return blogLink;
    }

    public void setBlogLink(String blogLink) {
        this.blogLink = blogLink;
    }

    public String getCity() {
        return city;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public boolean getIsVerified() {
        return isVerified;
    }
}
