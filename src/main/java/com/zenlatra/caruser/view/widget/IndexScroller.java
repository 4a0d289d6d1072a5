/*
 * Draws the index bar inside a ListView's own draw pass and turns touches on it into list jumps.
 * Each draw rebuilds the section letters and their first row positions from the list's current
 * adapter, then lays out barRect, which contains and scrollTo read afterwards, so a touch uses the
 * layout of the latest draw. A touch that starts on the bar sets touching, which shows the
 * container and the large preview letter until the finger lifts or the gesture is cancelled; with
 * autoHide the bar is then hidden.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter index bar of a ContactListView: one letter per section of the list (the first letter
 * of each row's getItemForIndex, "#" for other characters). Touching or dragging along it jumps
 * the list to that section and shows the letter large in the middle of the list.
 */
public class IndexScroller {
    private final ListView listView;
    private final float density;
    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint containerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();
    private final RectF barRect = new RectF();
    private boolean autoHide;
    private boolean showIndexContainer;
    private boolean visible;
    private boolean touching;
    /**
     * Index into sections of the letter under the finger, or -1 when no touch is under way.
     */
    private int currentSection = -1;

    public IndexScroller(Context context, ListView listView) {
        this.listView = listView;
        density = context.getResources().getDisplayMetrics().density;
        indexPaint.setColor(Color.parseColor("#666666"));
        indexPaint.setTextSize(12 * density);
        indexPaint.setTextAlign(Paint.Align.CENTER);
        containerPaint.setColor(Color.parseColor("#22000000"));
        previewPaint.setColor(Color.parseColor("#99000000"));
        previewTextPaint.setColor(Color.WHITE);
        previewTextPaint.setTextSize(36 * density);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setShowIndexContainer(boolean showIndexContainer) {
        this.showIndexContainer = showIndexContainer;
    }

    public void setIndexPaintColor(int color) {
        indexPaint.setColor(color);
    }

    public void show() {
        visible = true;
        listView.invalidate();
    }

    public void hide() {
        visible = false;
        listView.invalidate();
    }

    /**
     * Sections keep the order in which letters first appear, not alphabetical order: rows Anna,
     * bob, Alex give A at 0 and B at 1, and Alex adds nothing. Rows that are not
     * ContactItemInterface are skipped but still count toward positions.
     */
    private void loadSections() {
        sections.clear();
        sectionPositions.clear();
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (!(item instanceof ContactItemInterface)) {
                continue;
            }
            String index = ((ContactItemInterface) item).getItemForIndex();
            String letter = "#";
            // The below-128 test limits letters to ASCII, so a first character such as 张 falls
            // into #.
            if (index != null && index.length() > 0 && Character.isLetter(index.charAt(0)) && index.charAt(0) < 128) {
                letter = index.substring(0, 1).toUpperCase();
            }
            if (!sections.contains(letter)) {
                sections.add(letter);
                sectionPositions.add(i);
            }
        }
    }

    boolean contains(float x, float y) {
        return visible && !sections.isEmpty() && barRect.contains(x, y);
    }

    public void draw(Canvas canvas) {
        loadSections();
        float width = 20 * density;
        float margin = 4 * density;
        // The rectangle is set before the visibility check, so hit tests use the current size as
        // soon as the bar is shown.
        barRect.set(listView.getWidth() - width - margin, margin, listView.getWidth() - margin, listView.getHeight() - margin);
        if (!visible || sections.isEmpty()) {
            return;
        }
        if (showIndexContainer || touching) {
            canvas.drawRoundRect(barRect, width / 2, width / 2, containerPaint);
        }
        // Each letter gets an equal share of the bar, capped at 20 dp, and the block is centred:
        // with a 400 px bar at density 2, 26 letters get about 15.4 px each, while 5 letters get
        // 40 px and fill 200 px around the centre.
        float sectionHeight = Math.min(barRect.height() / sections.size(), 20 * density);
        float top = barRect.centerY() - sectionHeight * sections.size() / 2;
        for (int i = 0; i < sections.size(); i++) {
            float baseline = top + sectionHeight * i + (sectionHeight - indexPaint.ascent() - indexPaint.descent()) / 2;
            canvas.drawText(sections.get(i), barRect.centerX(), baseline, indexPaint);
        }
        if (touching && currentSection >= 0) {
            float size = 64 * density;
            float cx = listView.getWidth() / 2f;
            float cy = listView.getHeight() / 2f;
            canvas.drawRoundRect(new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2), 8 * density, 8 * density, previewPaint);
            canvas.drawText(sections.get(currentSection), cx, cy - (previewTextPaint.ascent() + previewTextPaint.descent()) / 2, previewTextPaint);
        }
    }

    /**
     * True when the event belongs to the bar (a touch that started on it).
     */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!contains(ev.getX(), ev.getY())) {
                    return false;
                }
                touching = true;
                scrollTo(ev.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    scrollTo(ev.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    touching = false;
                    currentSection = -1;
                    if (autoHide) {
                        hide();
                    }
                    listView.invalidate();
                    return true;
                }
                return false;
            default:
                // Other actions, such as a second finger, stay with the bar while a drag is under
                // way.
                return touching;
        }
    }

    private void scrollTo(float y) {
        float sectionHeight = Math.min(barRect.height() / sections.size(), 20 * density);
        float top = barRect.centerY() - sectionHeight * sections.size() / 2;
        // Repeats the layout of draw so y maps to the letter drawn there; with top 100 and 40 px
        // slots, y 185 gives slot 2, and a y above or below the block is clamped to the first or
        // last letter.
        int section = (int) ((y - top) / sectionHeight);
        section = Math.max(0, Math.min(sections.size() - 1, section));
        currentSection = section;
        // Jumps to the first row of that letter, as recorded by loadSections.
        listView.setSelection(sectionPositions.get(section));
        listView.invalidate();
    }
}
