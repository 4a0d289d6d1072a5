/*
 * Holds a boutique list response. Unlike the detail bean, img_detail and labels are single strings
 * here, and price is a string.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class CarTackleListBean {


	public List<Data> data;

	public static class Data {

		public int boutique_type_id;
		public String create_time;
		public String img_detail;
		public String labels;
		public int id;
		public int is_del;
		public String update_time;
		public String img;
		public int stock;
		public String price;
		public String name;
		public String content;
		public int status;
	}
}
