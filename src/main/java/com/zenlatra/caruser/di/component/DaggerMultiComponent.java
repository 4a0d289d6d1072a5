/*
 * Builds the object graph for a MultiSelectView from a required MultiModule. The Builder insists
 * on the module. initialize wraps each module factory in a DoubleCheck caching provider. inject
 * then fills the view's list, adapter and layout manager and calls its post-injection hook.
 * Because DoubleCheck caches, the list, context and layout manager are each created once per
 * component and shared by every injection the component performs.
 */
package com.zenlatra.caruser.di.component;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenlatra.caruser.view.widget.MultiModule;
import com.zenlatra.caruser.view.widget.MultiModule_GetListFactory;
import com.zenlatra.caruser.view.widget.MultiModule_ProvidesContextFactory;
import com.zenlatra.caruser.view.widget.MultiModule_ProvidesManagerFactory;
import com.zenlatra.caruser.view.widget.MultiSelectAdapter;
import com.zenlatra.caruser.view.widget.MultiSelectView;
import com.zenlatra.caruser.view.widget.MultiSelectView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerMultiComponent implements MultiComponent {
    private Provider<ArrayList<String>> getListProvider;

    private Provider<Context> providesContextProvider;

    private Provider<GridLayoutManager> providesManagerProvider;

    private DaggerMultiComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new adapter on each call, but from the cached context and list, so the adapter and
     * the view's list field hold the same list instance.
     */
    private MultiSelectAdapter getMultiSelectAdapter() {
        return new MultiSelectAdapter(providesContextProvider.get(), getListProvider.get());
    }

    private void initialize(final Builder builder) {
        this.getListProvider = DoubleCheck.provider(MultiModule_GetListFactory.create(builder.multiModule));
        this.providesContextProvider =
                DoubleCheck.provider(MultiModule_ProvidesContextFactory.create(builder.multiModule));
        // The context provider must already be assigned here because it is handed into the
        // layout-manager factory; moving this step above it would pass a null provider.
        this.providesManagerProvider =
                DoubleCheck.provider(
                        MultiModule_ProvidesManagerFactory.create(builder.multiModule, providesContextProvider));
    }

    @Override
    public void inject(MultiSelectView multiSelectView) {
        injectMultiSelectView(multiSelectView);
    }

    private MultiSelectView injectMultiSelectView(MultiSelectView instance) {
        MultiSelectView_MembersInjector.injectMList(instance, getListProvider.get());
        MultiSelectView_MembersInjector.injectMAdapter(instance, getMultiSelectAdapter());
        MultiSelectView_MembersInjector.injectMLayoutManager(instance, providesManagerProvider.get());
        // Runs only after the list, adapter and layout manager are set, so the view's hook can use
        // all three.
        MultiSelectView_MembersInjector.injectOnInjected(instance);
        return instance;
    }

    public static final class Builder {
        private MultiModule multiModule;

        private Builder() {
        }

        /**
         * Fails fast when multiModule was never called; a null module is rejected even earlier by
         * checkNotNull in the setter.
         */
        public MultiComponent build() {
            if (multiModule == null) {
                throw new IllegalStateException(MultiModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMultiComponent(this);
        }

        public Builder multiModule(MultiModule multiModule) {
            this.multiModule = Preconditions.checkNotNull(multiModule);
            return this;
        }
    }
}
