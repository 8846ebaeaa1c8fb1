// Stand-in for the ad SDK's feature flag: a name-less flag with its default value.
package c.b.b.b.e.a;

public class b0<T> {
    final T defaultValue;

    b0(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
