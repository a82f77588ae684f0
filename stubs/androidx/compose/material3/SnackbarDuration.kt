// Stand-in for androidx.compose.material3's SnackbarDuration.
package androidx.compose.material3

enum class SnackbarDuration { Short, Long, Indefinite }
