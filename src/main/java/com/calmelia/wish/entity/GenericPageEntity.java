package com.calmelia.wish.entity;

import java.util.List;

/**
 * One page of a paged query: the rows of the requested page, at most the requested number of
 * rows. A page shorter than that is the last one.
 */
public class GenericPageEntity<T> {
    /**
     * Null until set; do not assume an empty list.
     */
    private List<T> results;

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }
}
