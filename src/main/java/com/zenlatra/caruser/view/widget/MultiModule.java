/*
 * Dagger module scoped with LocalView. It supplies a new empty String list on each call, the
 * Context given to its constructor, and a three-column GridLayoutManager built from the provided
 * Context.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class MultiModule {

    private Context mContext;

    public MultiModule(Context context) {
        this.mContext = context;
    }

    @LocalView
    @Provides
    ArrayList<String> getList() {
        return new ArrayList<>();
    }

    @LocalView
    @Provides
    Context providesContext(){
        return mContext;
    }

    @LocalView
    @Provides
    GridLayoutManager providesManager(Context context){
        return new GridLayoutManager(context, 3);
    }
}
