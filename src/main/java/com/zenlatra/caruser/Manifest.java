/*
 * Holds the custom permission name for receiving messages as a constant.
 */
package com.zenlatra.caruser;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_MSG = "com.zenlatra.caruser.permission.RECEIVE_MSG";
    }
}
