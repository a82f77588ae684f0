// Stand-in: shrunk name of androidx.activity.ComponentActivity.
package androidx.activity;

public abstract class j_2 extends ComponentActivity {
}
