/*
 * Checked exception with an optional detail message that adds nothing to Exception.
 */
package com.zenlatra.caruser.view.widget;

public class ContactItemException extends Exception {

	public ContactItemException() {
		super();
	}

	public ContactItemException(String detailMessage) {
		super(detailMessage);
	}
}
