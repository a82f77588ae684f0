// Stand-in for a filled icon getter (the articles tab's icon) under another name: a placeholder vector.
package filledicons;

public final class ArticleTabIcon {
    private static final s1.d_2 ICON = new s1.d_2("Article");

    public static s1.d_2 get(icons.FilledIcons receiver) {
        return ICON;
    }
}
