// Stand-in for a renamed ContextCompat.checkSelfPermission; hands on to the framework.
package unnamed;

import android.content.Context;

/**
 * Tells whether the app holds a permission (PackageManager.PERMISSION_GRANTED or DENIED).
 */
public class PermissionChecker {
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
