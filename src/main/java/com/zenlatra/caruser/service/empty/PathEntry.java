/*
 * Pairs a key with a path string in two public, mutable fields.
 */
package com.zenlatra.caruser.service.empty;

public class PathEntry {
    public String key;
    public String path;

    public PathEntry(String key, String path) {
        this.key = key;
        this.path = path;
    }
}
