// Stand-in for the LuckyWheel widget: the target-reached listener.
package com.bluehomestudio.luckywheel;

public interface a_2 {
    void a();
}
