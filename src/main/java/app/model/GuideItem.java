package app.model;

import java.io.Serializable;

/**
 * One guide entry; ("ad", "ad") marks a native-ad row in the guide list.
 */
public class GuideItem implements Serializable {
    public String title;
    public String description;

    /**
     * Serializable lets an item be put into an Intent or Bundle extra.
     */
    public GuideItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
