/*
 * Empty subclass of the platform window layout parameters, adding nothing.
 */
package braneto.view;

public class WindowManager$LayoutParams extends android.view.WindowManager.LayoutParams {
}
