// Stand-in for IndexableRecyclerView (not served here): the caller's rows of an IndexableLayout; it makes the letter title rows and the item rows.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> items = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    Runnable onDataChanged;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Shows these items, grouped under the first letter of their index text's pinyin. */
    public void setDatas(List<T> datas) {
        items = datas == null ? new ArrayList<>() : datas;
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /** The list last given to setDatas. */
    public List<T> getItems() {
        return items;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return contentClickListener;
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's index in getItems()
         * @param adapterPosition  the row's position in the list shown (headers and titles counted)
         */
        void onItemClick(View v, int originalPosition, int adapterPosition, T entity);
    }
}
