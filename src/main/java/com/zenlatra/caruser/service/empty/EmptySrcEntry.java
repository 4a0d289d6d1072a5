/*
 * Supplies a placeholder SrcEntry with key "empty", no file and compareTag -1. A new object is
 * returned each call, but all of them equal one another under SrcEntry.equals.
 */
package com.zenlatra.caruser.service.empty;

import com.zenlatra.caruser.service.SrcEntry;

import java.io.File;

public class EmptySrcEntry extends SrcEntry {

    public static SrcEntry get() {
        return new EmptySrcEntry("empty", null, -1);
    }

    private EmptySrcEntry(String key, File value, int compareTag) {
        super(key, value, compareTag);
    }
}
