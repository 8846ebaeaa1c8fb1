// Stand-in for the ad SDK's start-up status, set when start-up is unavailable for a session.
package c.b.b.b.e.a;

public class go2 {

    public go2(fo2 manager) {
    }
}
