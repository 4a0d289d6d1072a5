// Stand-in for IndexableRecyclerView (not served here): rows shown above the indexed list, optionally under their own title and index entry.
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {

    final String index;
    final String indexTitle;
    final List<T> datas;
    Runnable onDataChanged;

    /**
     * @param index      entry in the side index bar for these rows (none when empty)
     * @param indexTitle title row above these rows (none when null)
     * @param datas      one header row per item
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    /** The RecyclerView view type of these rows; it must differ from other headers'. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Redraws the header rows. */
    public void notifyDataSetChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
