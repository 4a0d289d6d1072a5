// Stand-in for the AMap search SDK (not served here): plain point-to-address result (no search runs here).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
