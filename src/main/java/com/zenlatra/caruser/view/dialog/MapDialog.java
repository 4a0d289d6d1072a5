/*
 * Builds and shows an AlertDialog that lists the map apps found by CheckMapUtils as a row of
 * tappable icons, each launching navigation to the given coordinates. Each icon carries its app's
 * package name in its tag. The click handler passes that tag to CheckMapUtils.toMap and then
 * closes the dialog.
 */
package com.zenlatra.caruser.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.checkmaps.AppInfo;
import com.zenlatra.caruser.util.checkmaps.CheckMapUtils;

import java.util.List;

public class MapDialog {

    public static void showMapDialog(Context context, double lat, double lng) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("请选择地图导航");
        LinearLayout.LayoutParams layoutMatch = new LinearLayout.LayoutParams(    // 创建一个控件布局文件  MATCH_PARENT 拉伸填充
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);                           // 设置布局为水平布局
        layout.setLayoutParams(layoutMatch);
        // If no map apps are found, the loop adds nothing and the dialog shows only its title.
        List<AppInfo> infos = CheckMapUtils.getMapApps(context);                // 通过工具类获取地图app的包名和图标
        // A one-element array gives the click listeners, which are created before show(), a final
        // reference that is filled with the shown dialog afterwards.
        final AlertDialog[] shownDialog = new AlertDialog[1];
        for (int i = 0; i < infos.size(); i++) {
            AppInfo appInfo = infos.get(i);
            LinearLayout.LayoutParams layoutWrap = new LinearLayout.LayoutParams(// 创建一个控件布局文件  WRAP_CONTENT 根据内容插入
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each icon gets a 10 dp margin on every side, converted to pixels for the current
            // density.
            layoutWrap.setMargins(Utils.dp2px(context, 10), Utils.dp2px(context, 10), Utils.dp2px(context, 10), Utils.dp2px(context, 10));
            layoutWrap.gravity = Gravity.CENTER;//对齐方式
            ImageView img = new ImageView(context);
            img.setPadding(Utils.dp2px(context,10),Utils.dp2px(context,10),10,Utils.dp2px(context,10));
            img.setBackground(appInfo.getAppIcon());
            img.setLayoutParams(layoutWrap);
            img.setTag(appInfo.getPackageName());
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.e((String) view.getTag());
                    // Each icon opens its own map app at the same point.
                    CheckMapUtils.toMap(context, (String) view.getTag(), lat, lng);
                    if (shownDialog[0] != null) shownDialog[0].dismiss();
                }
            });
            layout.addView(img);
        }
        alertDialog.setView(layout);
        // show() both builds and displays the dialog, and storing its result lets any icon tap
        // dismiss it.
        shownDialog[0] = alertDialog.show();
    }
}
