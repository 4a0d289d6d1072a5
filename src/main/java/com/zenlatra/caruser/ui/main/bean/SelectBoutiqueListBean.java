/*
 * Carries a chosen boutique item as a Parcelable, with its colour, cart entry, stock, quantity and
 * price. writeToParcel and the Parcel constructor must write and read the fields in the same
 * order, because a Parcel stores no field names. Android rebuilds instances on the receiving side
 * through CREATOR.
 */
package com.zenlatra.caruser.ui.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectBoutiqueListBean implements Parcelable {



	/**
	 * IDs that link this selection to its boutique item, colour variant and cart entry.
	 */
	public int boutique_id;
	public int color_id;
	public int cart_id;


	/**
	 * stock is the available count and num the chosen quantity; nothing in this class keeps num
	 * within stock.
	 */
	public int stock;
	public int num;

	public double price;
	public String name;
	public String color_name;
	public String img;

	public int getBoutique_id() {
		return boutique_id;
	}

	public void setBoutique_id(int boutique_id) {
		this.boutique_id = boutique_id;
	}

	public int getCart_id() {
		return cart_id;
	}

	public void setCart_id(int cart_id) {
		this.cart_id = cart_id;
	}

	public int getColor_id() {
		return color_id;
	}

	public void setColor_id(int color_id) {
		this.color_id = color_id;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getColor_name() {
		return color_name;
	}

	public void setColor_name(String color_name) {
		this.color_name = color_name;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.boutique_id);
		dest.writeInt(this.color_id);
		dest.writeInt(this.cart_id);
		dest.writeInt(this.stock);
		dest.writeInt(this.num);
		dest.writeDouble(this.price);
		dest.writeString(this.name);
		dest.writeString(this.color_name);
		dest.writeString(this.img);
	}

	public SelectBoutiqueListBean(int boutique_id, int color_id, int cart_id, int stock, int num, double price, String name, String color_name, String img) {
		this.boutique_id = boutique_id;
		this.color_id = color_id;
		this.cart_id = cart_id;
		this.stock = stock;
		this.num = num;
		this.price = price;
		this.name = name;
		this.color_name = color_name;
		this.img = img;
	}


	/**
	 * Reads in exactly the write order; any mismatch would shift every later value into the wrong
	 * field.
	 */
	protected SelectBoutiqueListBean(Parcel in) {
		this.boutique_id = in.readInt();
		this.color_id = in.readInt();
		this.cart_id = in.readInt();
		this.stock = in.readInt();
		this.num = in.readInt();
		this.price = in.readDouble();
		this.name = in.readString();
		this.color_name = in.readString();
		this.img = in.readString();
	}

	public static final Parcelable.Creator<SelectBoutiqueListBean> CREATOR = new Parcelable.Creator<SelectBoutiqueListBean>() {
		@Override
		public SelectBoutiqueListBean createFromParcel(Parcel source) {
			return new SelectBoutiqueListBean(source);
		}

		@Override
		public SelectBoutiqueListBean[] newArray(int size) {
			return new SelectBoutiqueListBean[size];
		}
	};
}
