/*
 * Builds a map from each order-flow node name to the Chinese label shown for that step, in the
 * order the steps are put.
 */
package com.zenlatra.caruser.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The name shown for each step of an order's flow, by the step's flow node name.
 */
public class ProcessStatusUtil {

    public static Map<String, String> processStatus() {
        // A LinkedHashMap keeps insertion order when the map is iterated, and each call returns a
        // new map that callers may change.
        Map<String, String> status = new LinkedHashMap<>();
        status.put("pay_deposit", "支付订金");
        status.put("car_trans", "车辆运输");
        status.put("bond", "保证金支付");
        status.put("rent", "预缴租金");
        status.put("initial_pay", "首付金额支付");
        status.put("amount_plan_confirm", "融资方案确认");
        status.put("zx_material", "征信材料");
        status.put("zx_credit", "征信结果");
        status.put("zx_auth_sign", "征信授权签署");
        status.put("finance_confirm_contract", "融资确认表");
        status.put("rongzi_material", "融资材料");
        status.put("contract_sign", "签合同");
        status.put("spcl", "上牌");
        return status;
    }
}
