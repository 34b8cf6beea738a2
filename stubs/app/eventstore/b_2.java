// Stand-in declaration for a bundled library's internal type (no app job reaches it): a persisted event.
package app.eventstore;

public final class b_2 extends h_2 {
    public b_2(long id, i4.i_2 context, i4.f event) {
    }

    public long b() {
        return 0;
    }

    public i4.f a() {
        return null;
    }

    public i4.i_2 c() {
        return null;
    }
}
