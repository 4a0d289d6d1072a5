/*
 * Holds a flow step's name, its number and a flow node name; unlike most beans here each field has
 * a setter, so steps can be built and changed in code.
 */
package com.zenlatra.caruser.bean;

/**
 * A step of a flow shown as a numbered title.
 */
public class TitleStatusBean {

    private String name;
    private int num;
    private String flow_node_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getFlow_node_name() {
        return flow_node_name;
    }

    public void setFlow_node_name(String flow_node_name) {
        this.flow_node_name = flow_node_name;
    }
}
