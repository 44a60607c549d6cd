// Stand-in for androidx.appcompat.app.AppCompatActivity, which is not served as a jar.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * The base of the app's screens: a plain framework Activity.
 */
public class AppCompatActivity extends Activity {
}
