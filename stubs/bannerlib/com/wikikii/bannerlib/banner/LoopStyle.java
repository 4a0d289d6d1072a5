// Stand-in for bannerlib (not served here): how LoopLayout pages move; Empty is a plain slide.
package com.wikikii.bannerlib.banner;

public enum LoopStyle {
    Empty
}
