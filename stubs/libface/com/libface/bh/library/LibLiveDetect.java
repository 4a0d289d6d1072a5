// Stand-in for the liveness detection library com.libface (not served here): plain holder that has no detected image, as no detection runs here.
package com.libface.bh.library;

public class LibLiveDetect {
    private static LibLiveDetect instance;

    private LibLiveDetect() {
    }

    public static synchronized LibLiveDetect getInstance() {
        if (instance == null) {
            instance = new LibLiveDetect();
        }
        return instance;
    }

    public byte[] getDetectImageData() {
        return null;
    }
}
