/*
 * Holds a list of club notices, each with an id, a title and content.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class ClubNoticeBean {


	public List<Data> data;

	public class Data {

		public int id;
		public String title;
		public String content;
	}
}
