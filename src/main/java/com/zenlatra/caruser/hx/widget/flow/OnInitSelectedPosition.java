/*
 * Callback that decides which tag positions in a flow layout start selected.
 */
package com.zenlatra.caruser.hx.widget.flow;

public interface OnInitSelectedPosition
{
    /**
     * 默认被选中的位置index处的tag的状态
     */
    boolean isSelectedPosition(int position);
}
