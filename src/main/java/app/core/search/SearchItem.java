package app.core.search;

/**
 * Holder for one search row: title, description and drawable id, stored exactly as given.
 */
public class SearchItem {
    public String title;
    public String description;
    public int iconId;

    public SearchItem(String title, String description, int iconId) {
        this.title = title;
        this.description = description;
        this.iconId = iconId;
    }
}
