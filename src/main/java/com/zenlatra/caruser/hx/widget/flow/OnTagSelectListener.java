/*
 * Callback that receives the FlowTagLayout and the list of selected tag positions.
 */
package com.zenlatra.caruser.hx.widget.flow;

import java.util.List;

public interface OnTagSelectListener
{
	void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
