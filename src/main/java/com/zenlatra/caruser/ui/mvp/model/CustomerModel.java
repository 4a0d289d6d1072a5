/*
 * Empty model implementation satisfying the customer contract.
 */
package com.zenlatra.caruser.ui.mvp.model;

import com.zenlatra.caruser.ui.mvp.contract.CustomerContract;

public class CustomerModel implements CustomerContract.Model {
}
