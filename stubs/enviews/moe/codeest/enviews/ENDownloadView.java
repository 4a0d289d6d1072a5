// Stand-in for ENViews (not served here): a loading sign, drawn as a ring with a downward arrow.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * This stub draws one still picture and has no start(). The ENViews view animates through its
     * download states once started.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawLine(cx, cy - r / 2, cx, cy + r / 2, paint);
        canvas.drawLine(cx - r / 3, cy + r / 6, cx, cy + r / 2, paint);
        canvas.drawLine(cx + r / 3, cy + r / 6, cx, cy + r / 2, paint);
    }
}
