// Stand-in declaration for a bundled library's interface (LOAD-ONLY, its methods are never called): a consumer.
package i6;

public interface e_2 {
    void accept(Object value);
}
