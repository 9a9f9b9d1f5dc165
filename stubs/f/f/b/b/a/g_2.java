/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.f.b.b.a;

/**
 * A banner size in dp; i is the invalid size.
 */
public class g_2 {

    public static final g_2 i = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean n;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
