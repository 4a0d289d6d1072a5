// Stand-in for the Baidu face liveness SDK (not served here): plain outcome of a liveness run.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
