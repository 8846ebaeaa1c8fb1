// Stand-in for the ad SDK's holder of shared services, of which the app reads the flag reader.
package c.b.b.b.e.a;

public class ql2 {
    public static final ql2 a = new ql2();

    public final h0 g = new h0();
}
