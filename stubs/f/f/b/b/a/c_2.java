/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here, under the obfuscated names that
 * the app's code uses: only the members it calls. It asks no server: a request is answered on
 * the next main-loop turn, filled when it has an ad unit id and refused with an error when not.
 */
package f.f.b.b.a;

/**
 * A banner's listener.
 */
public abstract class c_2 {

    /** Closed. */
    public void b() {
    }

    /** Failed to load. */
    public void c(m loadAdError) {
    }

    /** Seen. */
    public void d() {
    }

    /** Loaded. */
    public void e() {
    }

    /** Opened. */
    public void g() {
    }

    /** Clicked. */
    public void u() {
    }
}
