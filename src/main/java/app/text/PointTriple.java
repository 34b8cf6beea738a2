package app.text;

import android.graphics.PointF;

public class PointTriple {
    public final PointF first;
    public final PointF second;
    public final PointF third;
    /**
     * Keeps the given points by reference, so later changes to them show through.
     */
    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
    /**
     * Each point is a separate instance starting at the origin.
     */
    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }
}
