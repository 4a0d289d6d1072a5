/*
 * Produces shareable output from the UI: copies text to the clipboard with a toast, encodes a
 * string as a QR code bitmap, and renders an ordinary view or a whole NestedScrollView into an
 * ARGB_8888 bitmap. The methods share no state; each capture draws with the view's current
 * measured size, so it must run after layout.
 */
package com.zenlatra.caruser.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class WaterUtil {
    //复制文本内容
    public static void copyContent(Activity activity,String content){
        // Replaces the clipboard's primary clip with plain text, then confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showMessage("复制成功");
    }

    public static Bitmap generateBitmap(String content, int width, int height) {
        String mUrl = content;
        // Empty or null content falls back to a fixed default URL, so a code is always encoded.
        if(TextUtils.isEmpty(mUrl)){
            mUrl = "http://m.sample-qr.example";
        }
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A one-module quiet zone keeps the code close to the bitmap edges.
        hints.put(EncodeHintType.MARGIN, "1");//设置白框大小
        try {
            BitMatrix matrix = qrCodeWriter.encode(mUrl, BarcodeFormat.QR_CODE
                    , width
                    , height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are filled row-major: at width 200, (x=3, y=2) lands at index
                        // 403. Dark modules are black; RGB_565 has no alpha channel.
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // Returns null only when ZXing cannot encode the content.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        // Lays the view out at its current size from the origin before drawing; a view of zero
        // width or height makes createBitmap throw.
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }
    public static Bitmap loadBitmapFromScrollView(NestedScrollView mView){
        int h = 0;
        // Summing the children's heights captures the full scrollable content, not just the
        // visible viewport.
        for (int i = 0; i < mView.getChildCount(); i++) {
            h += mView.getChildAt(i).getHeight();
        }
        // Width comes from the scroll view itself, so horizontal padding is included while
        // vertical padding is not.
        Bitmap b = Bitmap.createBitmap(mView.getWidth(),h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(b);
        mView.draw(canvas);
        return b;
    }
}
