/*
 * Declares an empty class with no fields, constructors or methods.
 */
package braneto.view;

public class WindowManager {
}
