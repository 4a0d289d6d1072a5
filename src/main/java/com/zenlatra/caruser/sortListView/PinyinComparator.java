/*
 * Orders SortModel items by their sort letters using String.compareTo, and puts every "#" item
 * after all others. Two "#" items compare as equal.
 */
package com.zenlatra.caruser.sortListView;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {
	
	public int compare(SortModel o1, SortModel o2) {
		if (o1.getSortLetters().equals("#") && o2.getSortLetters().equals("#")) {
			return 0;
		}
		if (o2.getSortLetters().equals("#")) {
			return -1;  //"#"排在字母之后
		}else if (o1.getSortLetters().equals("#")) {
			return 1;  //"#"排在字母之后
		}else{
			// Neither value is "#" here, so the order is plain lexicographic order on the letter
			// strings.
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
