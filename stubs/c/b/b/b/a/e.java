// Stand-in for the ad SDK's ad request (no registry here serves that SDK): a plain value that a load carries.
package c.b.b.b.a;

public class e {

    public e(a_2 builder) {
    }

    /** Stand-in for the ad request's builder. */
    public static class a_2 {
    }
}
