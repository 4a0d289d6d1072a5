package com.zenlatra.caruser.bean;

import java.util.List;

/**
 * The first-launch guide pages (startingAdvertising): the data object holds the carousel, one
 * image per page.
 */
public class WelcomeBean {
    private List<CarouselBean> carousel;

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public static class CarouselBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
