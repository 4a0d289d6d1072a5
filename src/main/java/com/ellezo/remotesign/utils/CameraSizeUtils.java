/*
 * Picks camera sizes: a picture size by minimum width after ordering by area, and a preview size
 * by exact match or else the nearest aspect ratio to the surface.
 */
package com.ellezo.remotesign.utils;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机尺寸选择。
 */
public class CameraSizeUtils {

    /**
     * 宽度不小于 minWidth 的最小照片尺寸；都小于时取最大的。
     */
    public static Camera.Size getPropPictureSize(List<Camera.Size> sizes, int minWidth) {
        // Sorts a copy so the caller's list keeps its order; an empty list throws at the final
        // get.
        List<Camera.Size> sorted = new ArrayList<>(sizes);
        Collections.sort(sorted, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                // Ascending pixel count, so the first wide-enough size is the smallest by area,
                // not by width; e.g. with minWidth 1200, 1280x720 wins over 1600x1200.
                return a.width * a.height - b.width * b.height;
            }
        });
        for (Camera.Size size : sorted) {
            if (size.width >= minWidth) {
                return size;
            }
        }
        // No size is wide enough, so the largest area is returned.
        return sorted.get(sorted.size() - 1);
    }

    /**
     * 宽高比最接近预览区域的预览尺寸（尺寸以横屏计，竖屏时交换宽高）；有完全相同的尺寸时取它。
     */
    public static Camera.Size getCloselyPreSize(boolean isPortrait, int surfaceWidth, int surfaceHeight,
                                                List<Camera.Size> sizes) {
        // Camera sizes are landscape, so a portrait 1080x1920 surface is compared as 1920x1080.
        int reqWidth = isPortrait ? surfaceHeight : surfaceWidth;
        int reqHeight = isPortrait ? surfaceWidth : surfaceHeight;
        for (Camera.Size size : sizes) {
            if (size.width == reqWidth && size.height == reqHeight) {
                return size;
            }
        }
        // e.g. 1920/1080 is about 1.778; 1280x720 gives the same ratio and beats 1440x1080 at
        // 1.333, and ties keep the earlier size because only a strictly smaller difference
        // replaces it.
        float reqRatio = (float) reqWidth / reqHeight;
        Camera.Size best = sizes.get(0);
        float minDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - reqRatio);
            if (diff < minDiff) {
                minDiff = diff;
                best = size;
            }
        }
        return best;
    }
}
