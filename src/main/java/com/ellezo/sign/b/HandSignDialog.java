/*
 * Collects one or more handwritten images in one dialog and returns their file paths in order.
 * show builds the layout, adds a drawing Pad and fixes the step count: the size of markList when
 * hand copying is on, otherwise a single signature. Each press of the confirm button saves the Pad
 * as a JPEG file and appends its path to paths. It then either clears the Pad for the next step or
 * hands a copy of all paths to the listener. The setters must be called before show, because the
 * step count is computed there.
 */
package com.ellezo.sign.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellezo.sign.R;
import com.ellezo.sign.c.SignImageListener;
import com.ellezo.sign.util.Utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手写对话框：需要手写摘抄时（setNeedHand("1")）按 markList 逐项抄写 contentHand，否则只签一次名；
 * 每一项保存为一张图片，全部完成后把图片路径按顺序交给回调。
 */
public class HandSignDialog {

    private final Activity activity;

    private final SignImageListener listener;

    /**
     * Defaults to "0", so without setNeedHand the dialog asks for one signature; the value is
     * passed back as the state argument of onUploadSuccess.
     */
    private String needHand = "0";

    private String contentHand;

    private List<String> markList;

    private Dialog dialog;

    /**
     * Saved image paths of the current session, in step order; cleared at each show and copied
     * before being handed out, so a later clear does not change the list the listener received.
     */
    private final List<String> paths = new ArrayList<>();

    public HandSignDialog(Activity activity, SignImageListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 是否需要手写摘抄，"1" 为需要。
     */
    public void setNeedHand(String needHand) {
        this.needHand = needHand;
    }

    /**
     * 需要抄写的内容。
     */
    public void setContentHand(String contentHand) {
        this.contentHand = contentHand;
    }

    /**
     * 抄写项，每项一张图片。
     */
    public void setMarkList(List<String> markList) {
        this.markList = markList;
    }

    public void show() {
        paths.clear();
        dialog = new Dialog(activity);
        View view = View.inflate(activity, R.layout.ellezo_dialog_sign, null);
        final TextView hint = view.findViewById(R.id.ellezo_sign_hint);
        final Pad pad = new Pad(activity);
        ((FrameLayout) view.findViewById(R.id.ellezo_sign_pad)).addView(pad, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Fixed once per show: with hand copying on and a markList of three items, steps is 3; in
        // every other case it is 1.
        final int steps = isHand() ? markList.size() : 1;
        showHint(hint, steps);
        view.findViewById(R.id.ellezo_sign_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pad.clear();
            }
        });
        view.findViewById(R.id.ellezo_sign_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = pad.save(activity);
                // A failed save reports onDownloadFailed and leaves paths unchanged, so pressing
                // confirm again retries the same step.
                if (path == null) {
                    listener.onDownloadFailed();
                    return;
                }
                paths.add(path);
                // Example with steps 3: after the first save paths holds 1 entry, so the Pad is
                // cleared and the hint shows 2/3; after the third save the listener gets all three
                // paths. The dialog is not closed here; dismiss does that.
                if (paths.size() < steps) {
                    pad.clear();
                    showHint(hint, steps);
                } else {
                    listener.onUploadSuccess(needHand, new ArrayList<>(paths));
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show was never called or the dialog is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private boolean isHand() {
        // Hand copying needs the flag to be exactly "1" and a non-empty markList; otherwise the
        // dialog falls back to a single signature.
        return "1".equals(needHand) && markList != null && !markList.isEmpty();
    }

    private void showHint(TextView hint, int steps) {
        if (isHand()) {
            // paths.size() + 1 is the step now in progress, e.g. "2/3" once one image is saved.
            hint.setText("请抄写（" + (paths.size() + 1) + "/" + steps + "）：" + contentHand);
        } else {
            hint.setText("请在下方签名");
        }
    }

    /**
     * 手写板：记录手指划过的笔迹。
     */
    static class Pad extends View {

        /**
         * The same paint is used on screen and in save, so the saved image matches what the user
         * drew.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * One Path holds every stroke; each touch-down starts a new subpath inside it.
         */
        private final Path path = new Path();

        Pad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // A width of 4 density-independent pixels, e.g. 8 pixels on a screen of density 2.
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Touch-down starts a stroke with moveTo and move extends it with lineTo; other
            // actions only redraw. Returning true keeps the rest of the gesture coming to this
            // view.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        void clear() {
            path.reset();
            invalidate();
        }

        /**
         * 把笔迹保存为图片，返回路径；保存失败时返回 null。
         */
        String save(Context context) {
            // The bitmap takes the view's current size, so the Pad must already be laid out with a
            // non-zero size. White is drawn first because JPEG has no transparency.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            String file = Utils.randomJPGPath(context);
            // try-with-resources closes the stream on both paths; an IOException returns null,
            // which the confirm handler turns into onDownloadFailed.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file;
            } catch (IOException e) {
                return null;
            }
        }
    }
}
