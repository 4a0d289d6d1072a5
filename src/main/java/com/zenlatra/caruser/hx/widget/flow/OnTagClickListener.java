/*
 * Callback that receives the FlowTagLayout, the clicked tag view and its position.
 */
package com.zenlatra.caruser.hx.widget.flow;

import android.view.View;

public interface OnTagClickListener
{
	void onItemClick(FlowTagLayout parent, View view, int position);
}
