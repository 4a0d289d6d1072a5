/*
 * Groups a list of files with a key string and an isUp flag, all set by the constructor and
 * changeable later.
 */
package com.zenlatra.caruser.bean;

import java.io.File;
import java.util.List;

public class UpPicBean {

    private List<File> uppic;
    private String key;
    private boolean isUp;

    /**
     * Keeps the given list reference, so later changes to that list show up here too.
     */
    public UpPicBean(List<File> uppic, String key, boolean isUp) {
        this.uppic = uppic;
        this.key = key;
        this.isUp = isUp;
    }

    public List<File> getUppic() {
        return uppic;
    }

    public void setUppic(List<File> uppic) {
        this.uppic = uppic;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
