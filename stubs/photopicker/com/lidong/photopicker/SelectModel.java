// Stand-in for PhotoPicker (not served here): how many photos one pick may return; MULTI: several.
package com.lidong.photopicker;

public enum SelectModel {
    MULTI
}
