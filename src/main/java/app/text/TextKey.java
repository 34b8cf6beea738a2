package app.text;

import java.util.List;

import app.shape.GlyphShape;

public class TextKey {
    public final List<GlyphShape> entries;
    public final char separator;
    public final double weight;
    public final String name;
    public final String tag;
    public TextKey(List<GlyphShape> shapes, char separator, double size, double weight, String name, String tag) {
        this.entries = shapes;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.tag = tag;
    }
    /**
     * Only separator, tag and name feed the hash, so keys differing only in entries or weight
     * collide. name must not be null.
     */
    public static int combineHash(char separator, String tag, String name) {
        return name.hashCode() + android.support.v4.media.c_2.g(tag, ((0 + separator) * 31), 31);
    }
    @Override
    public int hashCode() {
        return combineHash(this.separator, this.tag, this.name);
    }
}
