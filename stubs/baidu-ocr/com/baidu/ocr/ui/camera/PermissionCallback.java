// Stand-in for the Baidu OCR camera UI (not served here): plain callback asked for the camera permission.
package com.baidu.ocr.ui.camera;

public interface PermissionCallback {
    boolean onRequestPermission();
}
