/*
 * Immutable holder for a font's family, style and variant strings.
 */
package app.text;

public class FontKey {
    public final String family;
    public final String style;
    public final String variant;
    public FontKey(String family, String style, String variant, float size) {
        this.family = family;
        this.style = style;
        this.variant = variant;
    }
}
