// Stand-in for IndexableRecyclerView (not served here): a RecyclerView list grouped under pinyin initial letters, with header rows and a letter bar at the side that jumps to a group.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The library pins the current letter title at the top while scrolling and shows the touched
 * letter in a large overlay, while this stub does neither: titles scroll away as plain rows, and
 * the side bar only jumps.
 */
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String OTHERS = "#";
    private static Transliterator toPinyin;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final RowsAdapter rowsAdapter = new RowsAdapter();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    /** Index bar entry to the row it jumps to. */
    private final Map<String, Integer> indexRows = new LinkedHashMap<>();
    private IndexableAdapter<? extends IndexableEntity> adapter;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowsAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.onDataChanged = null;
        }
        this.adapter = adapter;
        adapter.onDataChanged = this::rebuild;
        rebuild();
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        headerAdapters.add(headerAdapter);
        headerAdapter.onDataChanged = this::rebuild;
        rebuild();
    }

    private void rebuild() {
        rows.clear();
        indexRows.clear();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            if (header.index != null && !header.index.isEmpty()) {
                indexRows.put(header.index, rows.size());
            }
            if (header.indexTitle != null) {
                rows.add(Row.title(header.indexTitle));
            }
            for (Object data : header.datas) {
                rows.add(Row.header(header, data));
            }
        }
        if (adapter != null) {
            TreeMap<String, List<Row>> groups = new TreeMap<>((a, b) ->
                    a.equals(b) ? 0 : OTHERS.equals(a) ? 1 : OTHERS.equals(b) ? -1 : a.compareTo(b));
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String text = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy().trim();
                String pinyin = pinyinOf(text);
                entity.setFieldIndexBy(text);
                entity.setFieldPinyinIndexBy(pinyin);
                char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
                String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHERS;
                Row row = Row.content(entity, i);
                row.sortKey = pinyin;
                groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(row);
            }
            for (Map.Entry<String, List<Row>> group : groups.entrySet()) {
                indexRows.put(group.getKey(), rows.size());
                rows.add(Row.title(group.getKey()));
                List<Row> members = group.getValue();
                members.sort((a, b) -> a.sortKey.compareTo(b.sortKey));
                rows.addAll(members);
            }
        }
        rowsAdapter.notifyDataSetChanged();
        indexBar.setEntries(new ArrayList<>(indexRows.keySet()));
    }

    private static String pinyinOf(String text) {
        if (toPinyin == null) {
            toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
        }
        return toPinyin.transliterate(text).trim();
    }

    private void jumpTo(String entry) {
        Integer position = indexRows.get(entry);
        if (position == null) {
            return;
        }
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private static class Row {
        int type;
        IndexableHeaderAdapter<?> header;
        Object data;
        String title;
        int originalPosition;
        String sortKey;

        static Row title(String title) {
            Row row = new Row();
            row.type = TYPE_TITLE;
            row.title = title;
            return row;
        }

        static Row header(IndexableHeaderAdapter<?> header, Object data) {
            Row row = new Row();
            row.type = header.getItemViewType();
            row.header = header;
            row.data = data;
            return row;
        }

        static Row content(Object data, int originalPosition) {
            Row row = new Row();
            row.type = TYPE_CONTENT;
            row.data = data;
            row.originalPosition = originalPosition;
            return row;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getContentClickListener();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        Row row = rows.get(position);
                        listener.onItemClick(v, row.originalPosition, position, row.data);
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter<?> header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter has view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.data);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /** The letters down the side; touching or sliding over one jumps to its group. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> entries = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        }

        void setEntries(List<String> entries) {
            this.entries = entries;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = (int) (paint.getTextSize() * 2);
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }

        private float rowHeight() {
            return paint.getTextSize() * 1.5f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float top = (getHeight() - rowHeight() * entries.size()) / 2f;
            for (int i = 0; i < entries.size(); i++) {
                canvas.drawText(entries.get(i).toUpperCase(Locale.ROOT), getWidth() / 2f,
                        top + rowHeight() * (i + 1) - paint.descent(), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (entries.isEmpty()) {
                return false;
            }
            float top = (getHeight() - rowHeight() * entries.size()) / 2f;
            int index = (int) ((event.getY() - top) / rowHeight());
            if (index >= 0 && index < entries.size()) {
                jumpTo(entries.get(index));
            }
            return true;
        }
    }
}
