// Stand-in for a class of the analytics SDK that u.analytics builds on: a screen size.
package u.analytics;

public class Resolution {
    public final int height;
    public final int width;

    public Resolution(int height, int width) {
        this.height = height;
        this.width = width;
    }
}
