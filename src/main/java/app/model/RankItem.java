package app.model;

/**
 * One player row of the Top 10 list.
 */
public class RankItem {
    public String name;
    /**
     * A drawable resource id. The Top 10 tab gives every player the same avatar.
     */
    public int imageRes;

    public RankItem(String name, int imageRes) {
        this.name = name;
        this.imageRes = imageRes;
    }
}
