// Stand-in for the LuckyWheel widget: a wheel item, its segment colour.
package com.bluehomestudio.luckywheel;

public class c_2 {
    final int color;

    public c_2(int color) {
        this.color = color;
    }
}
