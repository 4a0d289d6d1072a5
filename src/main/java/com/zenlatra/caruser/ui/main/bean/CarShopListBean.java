/*
 * Holds a shop listing response: a total count plus items with image, name, labels, id and a
 * string price.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CarShopListBean {



	public Data data;

	public class Data {

		public int count;
		public List<list> list;

		public class list {

			public String img;
			public String name;
			public String labels;
			public int id;
			public String price;
		}
	}
}
