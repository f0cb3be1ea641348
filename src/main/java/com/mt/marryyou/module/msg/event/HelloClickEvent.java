/*
 * Event wrapping one Hello object, set at construction and returned by getHello.
 */
package com.mt.marryyou.module.msg.event;

import com.mt.marryyou.module.msg.bean.Hello;

public class HelloClickEvent {
    private Hello hello;

    public HelloClickEvent(Hello hello) {
        this.hello = hello;
    }

    public Hello getHello() {
        return hello;
    }
}
