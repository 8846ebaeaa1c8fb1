// Stand-in for the ad SDK's ad listener: the callbacks an ad's owner overrides.
package c.b.b.b.a;

public abstract class c_2 {

    /** The ad was closed. */
    public void i() {
    }

    /** Declared because the app overrides it; the stand-in never calls it. */
    public void C() {
    }
}
