/*
 * Holds a file entry keyed by a string: a local File, a remote path, a video flag and a
 * compareTag. Equality and hashing depend only on compareTag, so entries with the same tag count
 * as duplicates in sets and lists. Entries built with the (key, remotePath) or (key, File,
 * isVideo) constructors keep compareTag 0 and therefore equal one another.
 */
package com.zenlatra.caruser.service;

import java.io.File;

public class SrcEntry {
    protected String key;
    protected File value;
    protected String remotePath;//通过网路获得的线上的路径
    protected int compareTag;//为了判断是否有重复的添加用的

    private boolean isVideo;//是否是视频

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    /**
     * No File is set here, so getValue returns null for entries made with this constructor.
     */
    public SrcEntry(String key, String remotePath) {
        this.key = key;
        this.remotePath = remotePath;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public SrcEntry(String key, File value, int compareTag) {
        this.key = key;
        this.value = value;
        this.compareTag = compareTag;
    }

    public SrcEntry(String key, File value, boolean isVideo) {
        this.key = key;
        this.value = value;
        this.isVideo = isVideo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public File getValue() {
        return value;
    }

    public void setValue(File value) {
        this.value = value;
    }

    /**
     * Key, file and path are ignored; two entries match when their compareTag values are the same.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SrcEntry)) {
            return false;
        }
        SrcEntry targetEntry = (SrcEntry) obj;
        return this.compareTag == targetEntry.compareTag;
    }

    /**
     * Returns compareTag so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return this.compareTag;
    }
}
