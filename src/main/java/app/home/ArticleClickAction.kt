/*
 * Click handler that passes the article's date, as a string, to onClick.
 */
package app.home

internal class ArticleClickAction(
    private val onClick: (String) -> Unit,
    private val article: WeekDayUi
) : () -> Unit {
    override fun invoke() {
        onClick(article.date.toString())
    }
}
