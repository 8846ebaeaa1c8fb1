// Stand-in for the androidx-core interface of an activity that takes permission answers.
package b.d.a;

public interface b_2 {

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
