/*
 * Holds a single title string, stored in the field rendered.
 */
package com.zensaren.modal.blog;

public class Title {

    private String rendered;

    public String getTitle() {
        return rendered;
    }

    public void setTitle(String title) {
        this.rendered = title;
    }
}
