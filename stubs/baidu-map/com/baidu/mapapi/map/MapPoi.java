// Stand-in for the Baidu map SDK (not served here): plain point of interest tapped on the map.
package com.baidu.mapapi.map;

public class MapPoi {
    private String name;

    public String getName() {
        return name;
    }
}
