// Stand-in for the AMap search SDK (not served here): plain address-to-point result (no search runs here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
