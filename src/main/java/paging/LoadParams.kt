package paging

import androidx.compose.ui.text.font.FontWeight

/**
 * A font request: the family ([target]), the weight ([variant]) and the style ([mode]).
 */
data class LoadParams(val target: Any?, val variant: FontWeight, val mode: Int)
