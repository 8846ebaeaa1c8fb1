// Stand-in for the androidx-core interface of an activity that checks a permission request's code.
package b.d.a;

public interface c_2 {

    void a(int requestCode);
}
