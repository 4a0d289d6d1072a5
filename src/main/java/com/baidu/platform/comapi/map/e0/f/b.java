/*
 * Chooses which gesture handler gets the touch events. At each gesture start, b(touch) clears the
 * history and makes a d the current handler e. Each move records touch.c into a_4 and touch.d into
 * b, but only until five samples are collected. After that, a() decides once whether the motion
 * qualifies, and if overlooking is enabled the handler becomes a c. At the end, the pair from
 * b.c() goes to the current handler.
 */
package com.baidu.platform.comapi.map.e0.f;

import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.platform.comapi.map.MapController;

import java.util.LinkedList;

/**
 * 用来各种手势判决，决定后转发事件到具体的手势处理类a，本身不处理任何事件。
 * 默认使用d，
 * 当5点内收集满并且满足俯角手势之后使用c
 * */
public class b implements com.baidu.platform.comapi.map.e0.e.b.a {

    private MapController c;
    private LinkedList<com.baidu.platform.comapi.map.e0.a.a_2> a_4 = new LinkedList();
    private com.baidu.platform.comapi.map.e0.d b = new com.baidu.platform.comapi.map.e0.d();
    private int f;
    private a e;
    private boolean d_5 = false;

    public b(MapController controller) {
        this.c = controller;
        // The movement threshold is a third of b.c, using integer division.
        f = b.c / 3;
    }

    @Override
    public boolean a(com.baidu.platform.comapi.map.e0.e.b touch, MotionEvent event) {
        d(touch);

        // After the first move is recorded the size is 1 exactly once per gesture, so e.a(touch)
        // runs just once before any move is forwarded.
        if (a_4.size() == 1) {//如果是第一次
            e.a(touch);
        }
        e.a(touch, event);
        return true;
    }

    @Override
    public boolean b(com.baidu.platform.comapi.map.e0.e.b touch) {
        a_4.clear();
        b.b();
        e = new d(c);
        d_5 = false;
        return true;
    }

    /**
     * 手势结束
     */
    @Override
    public boolean a(com.baidu.platform.comapi.map.e0.e.b touch) {
        // The pair is read before b.a() is called.
        Pair<com.baidu.platform.comapi.map.e0.a.d, com.baidu.platform.comapi.map.e0.a.d> pair = b.c();
        b.a();
        e.a(touch, pair);
        return true;
    }

    private void d(com.baidu.platform.comapi.map.e0.e.b touch) {
        // Once five samples are stored nothing more is added, so a_4 keeps the first five moves of
        // the gesture.
        if (a_4.size() < 5) {//收集满足够的数据才有意义
            a_4.addLast(touch.c);
            b.a(touch.d);
        } else if(d_5 == false && a_4.size() == 5) {
            if (a()) {
                c(touch);
            }
        }
    }

    /**
     * 这里不用关心是什么具体手势。
     * 只需要满足大概是一个竖向的手势即可，那就执行操作
     */
    private boolean a() {
        // Set before any test, so a failed check is not retried on later moves.
        d_5 = true;
        for (com.baidu.platform.comapi.map.e0.a.a_2 vector : a_4) {//判断竖向
            double verticalAngle = com.baidu.platform.comapi.map.e0.a.d.a(com.baidu.platform.comapi.map.e0.a.a_4.c(), vector.c());
            // Any sample whose angle to a_4.c() lies strictly between 45 and 135 rejects the
            // gesture; 90 rejects, while 30 and 150 pass.
            if (Math.abs(verticalAngle) > 45 && Math.abs(verticalAngle) < 135) {
                return false;
            }
        }
        Pair<com.baidu.platform.comapi.map.e0.a.d, com.baidu.platform.comapi.map.e0.a.d> pair = b.c();
        com.baidu.platform.comapi.map.e0.a.d d1 = pair.first;
        com.baidu.platform.comapi.map.e0.a.d d2 = pair.second;
        // Both fingers must have moved more than f along b.
        if (Math.abs(d1.b) > f && Math.abs(d2.b) > f) {//两指都移动超过最小距离
            com.baidu.platform.comapi.map.e0.a.a_2 firstPoint = a_4.getFirst();
            com.baidu.platform.comapi.map.e0.a.a_2 lastPoint = a_4.getLast();
            // Built from the a and b parts of the last and first samples.
            com.baidu.platform.comapi.map.e0.a.a_2 moveDirection = new com.baidu.platform.comapi.map.e0.a.a_2(lastPoint.a, firstPoint.a);
            com.baidu.platform.comapi.map.e0.a.a_2 leak = new com.baidu.platform.comapi.map.e0.a.a_2(lastPoint.b, firstPoint.b);
            int angle = 0;
            int direction = 0;

            //按两指的移动方向选择参考方向
            if (d1.b > 0 && d2.b > 0) {
                angle = (int) com.baidu.platform.comapi.map.e0.a.d.a(moveDirection.c(), com.baidu.platform.comapi.map.e0.a.c.c());
                direction = (int) com.baidu.platform.comapi.map.e0.a.d.a(leak.c(), com.baidu.platform.comapi.map.e0.a.c.c());
            } else {
                angle = (int) com.baidu.platform.comapi.map.e0.a.d.a(moveDirection.c(), com.baidu.platform.comapi.map.e0.a.b.c());
                direction = (int) com.baidu.platform.comapi.map.e0.a.d.a(leak.c(), com.baidu.platform.comapi.map.e0.a.b.c());
            }
            // Both angles must be under 40 in absolute value, so 39 and -30 pass while 40 fails.
            if (Math.abs(angle) < 40 && Math.abs(direction) < 40) {
                return true;
            }
        }
        return false;
    }

    private void c(com.baidu.platform.comapi.map.e0.e.b touch) {
        // The current d handler receives an end call with a null pair, then a new c handler
        // receives a start call with this touch. With overlooking disabled, d stays in use.
        if (c.isOverlookGestureEnable()) {
            e.a(touch, (Pair) null);
            e = new c(c);
            e.a(touch);
        }
    }
}
