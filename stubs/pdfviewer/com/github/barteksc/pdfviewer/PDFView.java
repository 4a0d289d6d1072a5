// Stand-in for AndroidPdfViewer (not served here): shows a PDF file's pages one under another, rendered with android.graphics.pdf.PdfRenderer, in a scrolling view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends FrameLayout {

    private static final String TAG = "PDFView";

    private final ScrollView scrollView;
    private final LinearLayout pages;
    private DefaultScrollHandle scrollHandle;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        scrollView = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this::updateScrollHandle);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** A PDF from the app's assets (copied to the cache, as PdfRenderer needs a seekable file). */
    public Configurator fromAsset(String assetName) {
        File copy = new File(getContext().getCacheDir(), "pdfview-" + new File(assetName).getName());
        try (InputStream in = getContext().getAssets().open(assetName); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot read asset " + assetName, e);
        }
        return new Configurator(copy);
    }

    private void show(File file, int defaultPage, DefaultScrollHandle handle) {
        pages.removeAllViews();
        if (scrollHandle != null) {
            removeView(scrollHandle);
        }
        scrollHandle = handle;
        if (handle != null) {
            addView(handle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.bottomMargin = Math.round(4 * getResources().getDisplayMetrics().density);
                    pages.addView(image, lp);
                }
            }
        } catch (IOException | RuntimeException e) {
            // A file that can't be opened or rendered is only logged and leaves an empty page
            // list, whereas AndroidPdfViewer reports load errors to an onError listener, which
            // this stub's Configurator doesn't offer.
            Log.e(TAG, "cannot show " + file, e);
        }
        scrollView.post(() -> {
            if (defaultPage > 0 && defaultPage < pages.getChildCount()) {
                scrollView.scrollTo(0, pages.getChildAt(defaultPage).getTop());
            }
            updateScrollHandle();
        });
    }

    private void updateScrollHandle() {
        if (scrollHandle == null || pages.getChildCount() == 0) {
            return;
        }
        int range = Math.max(1, pages.getHeight() - scrollView.getHeight());
        float fraction = Math.min(1f, scrollView.getScrollY() / (float) range);
        int page = 0;
        int middle = scrollView.getScrollY() + scrollView.getHeight() / 2;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getTop() <= middle) {
                page = i;
            }
        }
        scrollHandle.setScroll(page, fraction, getHeight());
    }

    /** Settings for showing one document; load() shows it. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private DefaultScrollHandle scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page (0 based) shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /** PdfRenderer's display mode draws a page's annotations already. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        /**
         * Renders every page at once, synchronously on the calling thread, into full-width bitmaps
         * held in memory, with no zoom. AndroidPdfViewer instead decodes with Pdfium in the
         * background and renders only the visible parts.
         */
        public void load() {
            show(file, defaultPage, scrollHandle);
        }
    }
}
