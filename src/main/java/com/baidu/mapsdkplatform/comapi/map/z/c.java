/*
 * Connects trace overlays to a map view: the constructor creates overlay object a and adds it to
 * the given surface or texture view, and c_3 records which kind so that d() removes it from the
 * same view. b() must run before a(TraceOptions), because it builds the callback f that
 * a(TraceOptions) places in the overlay's mListener, and it registers handler e for messages 65302
 * and 65303. Drawing is done in a task given to i.a(), which turns the overlay's points into
 * GeoPoints and hands a line s to a. Handler e passes progress, finish and position to the
 * listener set by a(TraceAnimationListener).
 */
package com.baidu.mapsdkplatform.comapi.map.z;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.a0;
import com.baidu.platform.comapi.map.c0;
import com.baidu.platform.comapi.map.s;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹覆盖物控制类
 */
public class c {
    /**
     * Null when the constructor got a null view; most methods check for that and do nothing.
     */
    private a a;
    private MapSurfaceView g;
    private com.baidu.mapsdkplatform.comapi.map.c b;
    private TraceAnimationListener d;
    private b f;
    private MapTextureView h;
    /**
     * 1 means surface view g, 2 means texture view h.
     */
    private int c_3 = 1;
    private d e = new d();
    /**
     * Set only by d() and read by c(); volatile so that a read on another thread sees the write.
     */
    private volatile boolean i_3 = false;
    /**
     * On a null view this returns early, leaving a and b null, so a(), d(TraceOverlay) and the
     * drawing task do nothing.
     */
    public c(MapSurfaceView mapSurfaceView) {
        if (mapSurfaceView == null) {
            return;
        }
        a = new a();
        g = mapSurfaceView;
        b = mapSurfaceView.getBaseMap();
        mapSurfaceView.addOverlay(a);
        a.SetOverlayShow(true);
        c_3 = 1;
    }

    public c(MapTextureView mapTextureView) {
        if (mapTextureView == null) {
            return;
        }
        a = new a();
        h = mapTextureView;
        b = mapTextureView.getBaseMap();
        mapTextureView.addOverlay(a);
        a.SetOverlayShow(true);
        c_3 = 2;
    }
    /**
     * 清除轨迹覆盖物内容
     */
    public void a() {
        // Calls a.clear() and then a.a(), the same pair of calls the redraw path uses around
        // rebuilding the line.
        if (a == null) {
            return;
        }
        a.clear();
        a.a();
    }

    /**
     * Unregisters both message ids, detaches the overlay from the view recorded in c_3, drops the
     * listener and marks this object as released.
     */
    public void d() {
        MessageProxy.unRegisterMessageHandler(65302, e);
        MessageProxy.unRegisterMessageHandler(65303, e);
        if (c_3 == 1 && g != null) {
            g.removeOverlay(a);
        } else if (c_3 == 2 && h != null) {
            h.removeOverlay(a);
        }
        if (d != null) {
            d = null;
        }
        i_3 = true;
    }
    public boolean c() {
        return i_3;
    }

    /**
     * 注册可操作监听
     */
    public void b() {
        // Callback methods a, b and c route to redraw, clear and release in that order.
        f = new b() {
            @Override
            public void a(TraceOverlay traceOverlay) {
                c.this.d(traceOverlay);
            }

            @Override
            public void b(TraceOverlay traceOverlay) {
                c.this.a();
            }

            @Override
            public void c(TraceOverlay traceOverlay) {
                c.this.b(traceOverlay);
            }
        };
        // Progress and position messages reach e only after this registration.
        MessageProxy.registerMessageHandler(65302, e);
        MessageProxy.registerMessageHandler(65303, e);
    }

    /**
     * 重新绘制轨迹
     */
    private void d(final TraceOverlay traceOverlay) {
        if (traceOverlay == null || a == null) {
            return;
        }
        // The old content is cleared at once; the task then rebuilds the line with c(traceOverlay)
        // and calls a.a().
        a.clear();
        i.a().execute(new Runnable() {
            @Override
            public void run() {
                c.this.c(traceOverlay);
                a.a();
            }
        });
    }

    private void c(TraceOverlay traceOverlay) {
        if (a == null || traceOverlay == null) {
            return;
        }
        // The overlay's animation flag, time, duration and type go to a before the line is added.
        boolean animation = traceOverlay.isAnimate();
        a.a(animation, traceOverlay.getAnimationTime(), traceOverlay.getAnimationDuration(), traceOverlay.getAnimationType());
        s line = new s(new a0().a(-15794282).b(14));
        line.a(this.a(traceOverlay));
        c0 la = new c0().d(1032).a(traceOverlay.getColor()).b(traceOverlay.getWidth());
        line.a(la);
        // Field c of the line takes the overlay's isTrackMove value; its color and width go into
        // the c0 style above.
        line.c = traceOverlay.isTrackMove();
        a.a(line);
    }

    /**
     * Returns the overlay at once; the drawing task checks a and b again because the constructor
     * may have left them null.
     */
    public TraceOverlay a(TraceOptions traceOptions) {
        if (traceOptions == null) {
            return null;
        }
        final TraceOverlay overlay = traceOptions.getOverlay();
        overlay.mListener = f;
        i.a().execute(new Runnable() {
            @Override
            public void run() {
                if (a != null && b != null) {
                    c.this.c(overlay);
                    a.a();
                }
            }
        });
        return overlay;
    }
    /**
     * Converts each LatLng with CoordUtil.ll2mc, keeping the input order. It returns null for a
     * null overlay or point list, and an empty list for no points.
     */
    private List<GeoPoint> a(TraceOverlay traceOverlay) {
        if (traceOverlay == null || traceOverlay.getPoints() == null) {
            return null;
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<GeoPoint> tempMC = new ArrayList<>();
        List<LatLng> latlng = traceOverlay.getPoints();
        GeoPoint mc;
        for (LatLng point : latlng) {
            mc = CoordUtil.ll2mc(point);
            tempMC.add(mc);
            boundsBuilder.include(point);
        }
        return tempMC;
    }
    /**
     * Releases this whole controller through d() when both are non-null; the result is false in
     * every case.
     */
    private boolean b(TraceOverlay traceOverlay) {
        if (traceOverlay != null && a != null) {
            d();
        }
        return false;
    }

    public void a(TraceAnimationListener callback) {
        d = callback;
    }
    /**
     * Built on the main Looper.
     */
    private class d extends h {
        d() {
            super(Looper.getMainLooper());
        }

        // 65302：动画进度与结束，65303：轨迹当前位置
        @Override
        public void a(Message msg) {
            if (msg.what == 65302) {
                // Only arg1 from 1 to 1000 is reported, divided by 10 with integer division, so
                // 555 gives 55, 1000 gives 100 and 1 to 9 give 0.
                if (msg.arg1 > 0 && msg.arg1 <= 1000 && c.this.d != null) {
                    c.this.d.onTraceAnimationUpdate(msg.arg1/10);
                }
                // Checked on its own, so one message can report both progress and finish.
                if (msg.arg2 == 1 && c.this.d != null) {
                    c.this.d.onTraceAnimationFinish();
                }
            } else if (msg.what == 65303 && c.this.d != null) {
                // Divides arg2 and arg1 by 100 to get the GeoPoint coordinates, with arg2 first;
                // for example arg1 1234567 becomes 12345.67. The point then goes through
                // CoordUtil.mc2ll.
                GeoPoint point = new GeoPoint(msg.arg2/100.0f, msg.arg1/100.0f);
                LatLng latlng = CoordUtil.mc2ll(point);
                c.this.d.onTraceUpdatePosition(latlng);
            }
        }
    }
}
