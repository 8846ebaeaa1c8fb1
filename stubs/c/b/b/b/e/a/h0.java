// Stand-in for the ad SDK's flag reader (the type of ql2.g): with no remote settings, a flag
// reads as its default.
package c.b.b.b.e.a;

public class h0 {

    public <T> T a(b0<T> flag) {
        return flag.defaultValue;
    }
}
