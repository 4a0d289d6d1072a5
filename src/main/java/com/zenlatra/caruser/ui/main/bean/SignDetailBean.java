/*
 * Holds a sign-in detail response with code, message, content, integral, log and an int status.
 */
package com.zenlatra.caruser.ui.main.bean;

public class SignDetailBean {



	public int code;
	public String msg;
	public DataBean data;

	public static class DataBean {

		public String content;
		public String integral;
		public String log;
		public int status;

	}
}
