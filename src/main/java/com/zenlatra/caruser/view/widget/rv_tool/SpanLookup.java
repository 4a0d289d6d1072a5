/*
 * Grid span queries: the total span count, plus the span size and span index of an item at each
 * position.
 */
package com.zenlatra.caruser.view.widget.rv_tool;

public interface SpanLookup
{
    int getSpanCount();

    int getSpanSize(int position);

    int getSpanIndex(int position);

}
