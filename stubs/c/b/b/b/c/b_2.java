// Stand-in for the ad SDK's object wrapper, which hands an object across the SDK's interfaces.
package c.b.b.b.c;

public class b_2<T> {

    public b_2(T wrapped) {
    }
}
