package com.zenlatra.caruser;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 继承自MeizuPushReceiver广播
 */
public class MeizuTestReceiver extends MeizuPushReceiver {

}
