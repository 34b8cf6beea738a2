// Stand-in declaration for a bundled library's internal type (no app job reaches it): an animation composition.
package app.anim;

public class Composition {
}
