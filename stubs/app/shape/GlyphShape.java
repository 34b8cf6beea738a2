// Stand-in declaration for a bundled library's internal type (no app job reaches it): a glyph shape.
package app.shape;

public class GlyphShape {
}
