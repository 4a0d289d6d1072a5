/*
 * Feeds an ExpandableListView with comparison data. Each group is a heading string, and its
 * children are ChildBean rows showing a label and two compared values side by side. Group i owns
 * the child list at index i of childs, so both lists must stay aligned in length and order. Views
 * are inflated once and then reused through a holder kept in the view's tag.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ChildBean;

import java.util.List;

public class CompareExtendableAdapter extends BaseExpandableListAdapter{
    /**
     * Group headings in display order; their count is the group count.
     */
    private List<String> parents;
    /**
     * One child list per group, matched to parents by index. A missing or null inner list throws
     * when that group is measured or drawn.
     */
    private List<List<ChildBean>> childs;

    /**
     * Keeps both lists as given, without copying, so later changes to them are read the next time
     * the list asks for counts or views.
     */
    public CompareExtendableAdapter(List<String> parents, List<List<ChildBean>> childs){
        this.parents = parents;
        this.childs = childs;
    }
    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids equal their positions; for example, the third group has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only when paired with the group
        // id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final  ParentHolder holder;
        // On first use this inflates the layout and caches the title view in a holder stored as
        // the tag. Later calls reuse convertView and read the holder back.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expend_item_compare_parent, parent, false);

            holder = new ParentHolder();
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ParentHolder) convertView.getTag();
        }
        // Text is set on both paths, so a reused view never keeps another group's heading.
        holder.tv_title.setText(parents.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            // Inflates against parent without attaching it, so the layout's own parameters apply.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expend_item_compare_child, parent, false);
            holder = new ChildHolder();
            holder.tv_content = convertView.findViewById(R.id.tv_left_title);
        holder.tv_compare_one = convertView.findViewById(R.id.tv_compare_one);
        holder.tv_compare_two = convertView.findViewById(R.id.tv_compare_two);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // The label, first value and second value come from the content, hint and hint2 of the
        // same ChildBean.
        holder.tv_content.setText(childs.get(groupPosition).get(childPosition).getContent());
        holder.tv_compare_one.setText(childs.get(groupPosition).get(childPosition).getHint());
        holder.tv_compare_two.setText(childs.get(groupPosition).get(childPosition).getHint2());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps on detail rows produce no child selection.
        return false;
    }

    // 父的复用组件
    static class ParentHolder {
        /**
         * Heading view, looked up once at inflate time.
         */
        AppCompatTextView tv_title;
    }

    // 子的复用组件
    static class ChildHolder {
        /**
         * Row label view; the two fields below hold the first and second compared values.
         */
        AppCompatTextView tv_content;
        AppCompatTextView tv_compare_one;
        AppCompatTextView tv_compare_two;
    }
}
