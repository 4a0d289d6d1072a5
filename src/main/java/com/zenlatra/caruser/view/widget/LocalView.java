package com.zenlatra.caruser.view.widget;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义一个Module的Scope
 * 用户Module中提供的实例的生命周期
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalView {
}
