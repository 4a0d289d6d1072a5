/*
 * Pairs an integer type code with its display text; the only constructor takes both, so Java
 * provides no no-argument constructor and each instance is built complete.
 */
package com.zenlatra.caruser.bean;

/**
 * 加盟类型
 */
public class JiaMengTypeBean {

    private int type;
    private String typetext;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypetext() {
        return typetext;
    }

    public void setTypetext(String typetext) {
        this.typetext = typetext;
    }

    public JiaMengTypeBean(int type,String typetext){
        this.type=type;
        this.typetext=typetext;

    }
}
