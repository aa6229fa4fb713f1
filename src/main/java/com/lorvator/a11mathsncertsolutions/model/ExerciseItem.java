/*
 * Immutable pair of a display title and an id string, both fixed at construction.
 */
package com.lorvator.a11mathsncertsolutions.model;

public class ExerciseItem {

    private String title;
    private String id;

    public ExerciseItem(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
