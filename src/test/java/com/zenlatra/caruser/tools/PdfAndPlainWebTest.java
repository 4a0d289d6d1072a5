/*
 * Drives two screens that are reached only from outside the app's own flow. The PDF test gets its
 * intent from PdfHelpActivity.startPreview on a bare host activity, and the plain-page test builds
 * WebViewNoActivity from a hand-made intent. Each test checks the title the screen shows, then
 * taps its right-hand control: the PDF screen opens a share dialog that ends in a failure toast,
 * and the plain page finishes.
 */
package com.zenlatra.caruser.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.WebViewNoActivity;
import com.zenlatra.caruser.ui.superfileview.pdf.PdfHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Screens nothing in the app starts (the host can): the PDF viewer with sharing, the plain web page. */
@RunWith(RobolectricTestRunner.class)
public class PdfAndPlainWebTest {
    @Test
    public void pdfShowsItsTitleAndSharingReportsTheFailure() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent startPreview starts is read back from the host's shadow and used to build the
        // screen, so the screen gets exactly the extras startPreview puts on it.
        PdfHelpActivity.startPreview(host, "http://h5.carshop.example/doc/help.pdf", "用车指南");
        Intent intent = shadowOf(host).getNextStartedActivity();
        PdfHelpActivity pdf = Robolectric.buildActivity(PdfHelpActivity.class, intent).setup().get();
        assertEquals("用车指南", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());

        pdf.findViewById(R.id.fl_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qq).performClick();
        // Idling the main looper lets the share attempt post its outcome before the latest toast
        // is read; the toast only has to start with the failure text.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    @Test
    public void plainPageLoadsItsAddressShowsItsTitleAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewNoActivity.class)
                .putExtra("url", "http://h5.carshop.example/rules").putExtra("title", "服务条款");
        Activity page = Robolectric.buildActivity(WebViewNoActivity.class, intent).setup().get();
        WebView view = page.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(view);
        assertEquals("http://h5.carshop.example/rules", web.getLastLoadedUrl());
        // ShadowWebView loads nothing, so progress 100 is reported to the page's WebChromeClient
        // by hand before the title is read.
        web.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals("服务条款", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // On this screen rightImage closes the page, whereas fl_right on the PDF screen opens
        // sharing.
        page.findViewById(R.id.rightImage).performClick();
        assertTrue(page.isFinishing());
    }
}
