/*
 * Base for chained touch handlers: each holds the shared CoContext and another IDecorator it
 * wraps.
 */
package com.zenlatra.caruser.view.my.fresh;

public abstract class Decorator implements IDecorator {
    protected TwinklingRefreshLayout.CoContext cp;
    protected IDecorator decorator;

    public Decorator(TwinklingRefreshLayout.CoContext cp, IDecorator iDecorator) {
        this.cp = cp;
        this.decorator = iDecorator;
    }

}
