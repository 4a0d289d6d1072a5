/*
 * Holds the accessory category list: each category's id and name, and the icon the home grid
 * draws above it.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CarTackleTypeListBean {

	public List<Data> data;

	public static class Data {

		public int id;
		public String name;
		public int resid;

		public Data(int id, String name, int resid) {
			this.id = id;
			this.name = name;
			this.resid = resid;
		}
	}
}
