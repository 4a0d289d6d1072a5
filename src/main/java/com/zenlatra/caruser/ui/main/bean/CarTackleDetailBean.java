/*
 * Holds a boutique item's detail response: price range, stock, image and label lists, and
 * per-colour variants. Every level is Serializable, so the whole tree can be serialized together.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class CarTackleDetailBean implements Serializable {


	public int code;
	public String msg;
	public DataBean data;

	public static class DataBean implements Serializable {

		public int boutique_type_id;
		public String create_time;
		public int id;
		public int is_del;
		public String update_time;
		public String img;
		public double price;
		public double price_min;
		public double price_max;
		public long stock;
		public String name;
		public String content;
		public int status;

		public List<String> img_detail;
		public List<String> labels;
		public List<color> color;


		public static class color implements Serializable {


			public int car_boutique_id;
			public int id;
			public int stock;
			public double price;
			public String color_name;
			public String img;

			/**
			 * Selection state kept with each colour variant but outside the response fields; it
			 * starts false.
			 */
			private boolean select;


			/**
			 * Builds a colour variant locally; car_boutique_id is not set and stays 0.
			 */
			public color(int id, int stock, double price, String color_name, String img) {
				this.id = id;
				this.stock = stock;
				this.price = price;
				this.color_name = color_name;
				this.img = img;
			}

			public boolean isSelect() {
				return select;
			}

			public void setSelect(boolean select) {
				this.select = select;
			}

		}
	}
}
