/*
 * Read-only view of one post; the title comes back as a Title object rather than text, so callers
 * must check getTitle() for null before reading it.
 */
package com.zensaren.modal.blog;

/**
 * One blog post: id, title.rendered, featured_image_url and link.
 */
public class Blog {

    private String id;
    private Title title;
    private String featured_image_url;
    private String link;

    public String getId() {
        return id;
    }

    public Title getTitle() {
        return title;
    }

    public String getFeatured_image_url() {
        return featured_image_url;
    }

    public String getLink() {
        return link;
    }
}
