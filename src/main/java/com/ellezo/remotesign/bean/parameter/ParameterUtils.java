package com.ellezo.remotesign.bean.parameter;

import java.util.Arrays;
import java.util.List;

/**
 * 可选的分期期数。
 */
public class ParameterUtils {

    /**
     * Builds a new fixed-size list on each call, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<Integer> getInstallmentList() {
        return Arrays.asList(12, 18, 24, 36, 48, 60);
    }
}
