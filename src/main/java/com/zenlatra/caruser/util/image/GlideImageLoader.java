package com.zenlatra.caruser.util.image;

/**
 * The same banner image loader as com.zenlatra.caruser.util.GlideImageLoader, for the screens that
 * import it from this package.
 */
public class GlideImageLoader extends com.zenlatra.caruser.util.GlideImageLoader {
}
