/*
 * Sets the target package on the given intent in place and returns that same intent; null passes
 * through.
 */
package braneto.security;

import android.content.Context;
import android.content.Intent;

public class IntentScope {
    public static Intent processIntentScope(Context ctx, Intent in, String pkg) {
        if (in != null) {
            in.setPackage(pkg);
        }

        return in;
    }
}
