/*
 * Empty model implementation satisfying the order-process contract.
 */
package com.zenlatra.caruser.ui.model;

import com.zenlatra.caruser.ui.contract.OrderProcessContract;

public class OrderProcessModel implements OrderProcessContract.Model {
}
