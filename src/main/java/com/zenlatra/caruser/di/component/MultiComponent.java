/*
 * Declares the Dagger component backed by MultiModule, whose single method fills a
 * MultiSelectView's injected fields.
 */
package com.zenlatra.caruser.di.component;

import com.zenlatra.caruser.view.widget.LocalView;
import com.zenlatra.caruser.view.widget.MultiModule;
import com.zenlatra.caruser.view.widget.MultiSelectView;

import dagger.Component;

@LocalView
@Component(modules = MultiModule.class)
public interface MultiComponent {
    void inject(MultiSelectView multiSelectView);
}
