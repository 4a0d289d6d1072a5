/*
 * Holds one row of a comparison list: a label, three column texts and an isRed flag, all public
 * and set in one constructor call.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

public class CarPkNewBean {
    public String leiMu;
    public String fiveOneCar;
    public String anJie;
    public String quanKuan;
    public boolean isRed;

    public CarPkNewBean(String leiMu, String fiveOneCar, String anJie, String quanKuan, boolean isRed) {
        this.leiMu = leiMu;
        this.fiveOneCar = fiveOneCar;
        this.anJie = anJie;
        this.quanKuan = quanKuan;
        this.isRed = isRed;
    }
}
