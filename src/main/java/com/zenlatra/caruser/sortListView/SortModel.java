package com.zenlatra.caruser.sortListView;

/**
 * A row of a letter-sorted list: its index letter, or "#" for names that start with no letter.
 */
public class SortModel {
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
