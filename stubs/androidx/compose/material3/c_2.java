// Stand-in for androidx.compose.material3.AndroidAlertDialog_androidKt under its shrunk name.
package androidx.compose.material3;

public final class c_2 extends AndroidAlertDialog_androidKt {
}
