// Stand-in for the OS vendor framework's braneto.util.AttributeResolver: reads theme attributes.
package braneto.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class AttributeResolver {

    /**
     * The drawable the context's theme gives the attribute, or null where it gives none.
     */
    public static Drawable resolveDrawable(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getDrawable(0);
        } finally {
            array.recycle();
        }
    }
}
