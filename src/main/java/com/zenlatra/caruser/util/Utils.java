/*
 * Holds stateless static helpers used across screens. isNull checks required form fields and shows
 * a field-specific toast for the first empty one. Several methods convert between Unix timestamps
 * in seconds and "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" text; timestamps go in and out as seconds,
 * while Date works in milliseconds. Other helpers parse JSON into Gson beans, count commas,
 * validate card and plate strings, convert between dp and px, and read screen size. No state is
 * shared between calls; each date method builds its own SimpleDateFormat.
 */
package com.zenlatra.caruser.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class Utils {
    /**
     * Returns true when the trimmed text is non-empty. Any empty or whitespace-only field returns
     * false after one toast chosen by the view's id, so callers can stop at the first failure.
     */
    public static boolean isNull(TextView editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (editText.getId() == R.id.et_phone) {
                ToastUtil.showMessage("账号不能为空");
                return false;
            } else if (editText.getId() == R.id.et_code) {
                ToastUtil.showMessage("您的短信验证码不能为空");
                return false;
            }  else if (editText.getId() == R.id.tv_address) {
                ToastUtil.showMessage("地址不能为空");
                return false;
            } else if (editText.getId() == R.id.et_tenant) {
                ToastUtil.showMessage("承租人不能为空");
                return false;
            } else if (editText.getId() == R.id.et_contact_number) {
                ToastUtil.showMessage("联系人电话不能为空");
                return false;
            } else if (editText.getId() == R.id.et_kaihuhang) {
                ToastUtil.showMessage("开户行不能为空");
                return false;
            } else if (editText.getId() == R.id.et_yinhangzhanghao) {
                ToastUtil.showMessage("开户账号不能为空");
                return false;
            } else if (editText.getId() == R.id.et_shenfenzheng) {
                ToastUtil.showMessage("身份证号码不能为空");
                return false;
            } else if (editText.getId() == R.id.et_plate_number) {
                ToastUtil.showMessage("车牌号码不能为空");
                return false;
            } else if (editText.getId() == R.id.rt_recipients) {
                ToastUtil.showMessage("收件人不能为空");
                return false;
            } else if (editText.getId() == R.id.et_receive_info_add) {
                ToastUtil.showMessage("详细地址不能为空");
                return false;
            } else if (editText.getId() == R.id.et_reasons) {
                ToastUtil.showMessage("请输入事由说明");
                return false;
            }else if (editText.getId() == R.id.yuyue_name) {
                ToastUtil.showMessage("请输入预约人的名字");
                return false;

            }else if (editText.getId() == R.id.tv_time) {
                ToastUtil.showMessage("预约时间不能为空");
                return false;
            }else if (editText.getId() == R.id.et_address) {
                ToastUtil.showMessage("地址不能为空");
                return false;
            }else if (editText.getId() == R.id.et_company) {
                ToastUtil.showMessage("公司名字不能为空");
                return false;
            }else if (editText.getId() == R.id.et_contact) {
                ToastUtil.showMessage("联系人不能为空");
                return false;
            }
            // If none of the ids in the first chain matched, control falls through to this second
            // chain of password fields.
            if (editText.getId() == R.id.et_pwd) {
                ToastUtil.showMessage("密码不能为空");
                return false;
            } else if (editText.getId() == R.id.et_old_pwd) {
                ToastUtil.showMessage("原密码不能为空");
                return false;
            } else if (editText.getId() == R.id.et_new_pwd) {
                ToastUtil.showMessage("新密码不能为空");
                return false;
            } else if (editText.getId() == R.id.et_new_pwd_sure) {
                ToastUtil.showMessage("确认密码不能为空");
                return false;
            } else {
                // Any empty view whose id is not listed still fails, with a generic message.
                ToastUtil.showMessage("不能为空");
                return false;
            }
        }
        return true;
    }

    /**
     * 底层解析
     **/
    public static <T> T jsonToBean(JSONObject object, Class<T> clazz) {
        // The JSONObject is turned back into text so Gson can bind it; a field mismatch fails
        // inside Gson.
        return new Gson().fromJson(object.toString(), clazz);
    }

    /***
     * 将时间戳转换为时间
     */
    public static String stampToDate(String s) {
        // Null or empty input gives an empty string; non-numeric text makes Long.parseLong throw.
        if (TextUtils.isEmpty(s)){
            return "";
        }
        // Seconds times 1000 gives milliseconds, e.g. "1500" becomes 1500000 ms, formatted in the
        // device's default time zone.
        long lt = Long.parseLong(s) * 1000;
        Date date = new Date(lt);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /***
     * 将时间戳转换为时间
     */
    public static String longToDate(long s) {
        // No empty check here: 0 formats as the epoch in the default time zone.
        Date date = new Date(s * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    public static String longToDateTime(long s) {
        Date date = new Date(s * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(date);
    }
    /***
     * 将时间戳转换为时间     精确到天
     */
    public static String stampToDay(String s) {
        if (TextUtils.isEmpty(s))
            return "";
        long lt = Long.parseLong(s) * 1000;
        Date date = new Date(lt);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /***
     * 将日期格式转为时间戳
     */
    public static String dateToTimestamp(String data) {
        // This formatter uses the default locale, unlike the Locale.CHINA formatters above; output
        // is whole seconds from midnight local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return String.valueOf(simpleDateFormat.parse(data).getTime() / 1000);
        } catch (Exception e) {
            // Any exception during parsing, including malformed text or null input, yields "0"
            // rather than failing.
            return "0";
        }
    }

    /***
     *
     * 获取系统当前时间
     */
    public static String getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    /***
     *  获取逗号的个数
     */
    public static int getSize(StringBuffer stringBuffer) {
        // Scans a copy, so the caller's buffer is left untouched.
        int num = 0;
        StringBuffer stringBufferReplace = new StringBuffer(stringBuffer);
        for (int i = 0; i < stringBufferReplace.length(); i++) {
            if (stringBufferReplace.indexOf(",", i) != -1) {
                // Jumping i to each comma's index, then letting i++ step past it, counts every
                // comma once. For "a,b,c": i=0 finds 1, i=2 finds 3, i=4 finds none, so the result
                // is 2.
                i = stringBufferReplace.indexOf(",", i);
                num++;
            }
        }
        return num;
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 is 27.5, plus 0.5 is 28.0, so the result is 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Only length is checked: any non-empty string of up to 19 characters passes.
     */
    public static Boolean isCard(String card) {
        if (TextUtils.isEmpty(card))
            return false;
        else if (card.length() > 19)
            return false;
        else return true;
    }

    public static boolean isCarNo(String carNum) {
        //判断车牌号码格式：首字为省份简称，其后为一位字母加五位字母或数字
        if (carNum != null && !carNum.equals("")) {
            String prefixes = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼甲乙丙己庚辛壬寅辰戊午未申";
            //判断是否为汽车车牌号码
            if(prefixes.contains(carNum.substring(0, 1))){
                //首字之后不能含有I、O（大小写）
                String rest = carNum.substring(1, carNum.length());
                if(!rest.contains("I") && !rest.contains("i") && !rest.contains("O") && !rest.contains("o")){
                    // The whole string must be one CJK character, one capital letter, then exactly
                    // five of capitals, digits or underscore: seven characters in total, so
                    // lowercase input fails here even after passing the I/O check.
                    String regex = "^[\u4E00-\u9FA5]{1}[A-Z]{1}[A-Z_0-9]{5}$";
                    if (carNum.matches(regex)) {
                        return true;
                    }
                }
            }
        }
        return  false;
    }

    public static float px2dp(Context context, int pxVal) {
        // No rounding here: 45px at density 2.0 gives 22.5.
        return (float) pxVal / context.getResources().getDisplayMetrics().density;
    }

    /***
     *  获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Reports the default display's metrics in pixels.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
