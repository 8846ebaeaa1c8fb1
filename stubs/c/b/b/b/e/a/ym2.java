// Stand-in for the ad SDK's settings service, reached across processes in the SDK (hence
// RemoteException). The stand-in has nothing to configure.
package c.b.b.b.e.a;

import android.os.RemoteException;

import c.b.b.b.c.b_2;

public class ym2 {

    public void x4(za initializationListener) throws RemoteException {
    }

    public void B0() throws RemoteException {
    }

    public void q6(String appId, b_2<?> wrapper) throws RemoteException {
    }
}
