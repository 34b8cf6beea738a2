// Stand-in for the VPN SDK's class spec: names the class a transport is built from.
package s2;

public class c_2 {
    public final Class<?> cls;

    public c_2(Class<?> cls) {
        this.cls = cls;
    }

    public static c_2 b(Class<?> cls) {
        return new c_2(cls);
    }
}
