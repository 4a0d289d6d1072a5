package com.zenlatra.caruser.view.widget.pinyin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The city and brand lists are indexed and searched by the pinyin PinYin gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinYinTest {

    @Test
    public void givesLowerCasePinyinAndKeepsLatinText() {
        assertEquals("chongqing", PinYin.getPinYin("重庆"));
        assertEquals("baomax5", PinYin.getPinYin("宝马X5"));
        assertEquals("", PinYin.getPinYin(""));
    }
}
