// Stand-in for the ads SDK's internal native ad loader builder: steps are accepted and never fail.
package d.j.b.b.g.a;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzacp;

public class pE {
    /** Content ad listener. */
    public void a(Ab listener) throws RemoteException {}

    /** Native ad options. */
    public void a(zzacp options) throws RemoteException {}

    /** Ad listener. */
    public void b(MD listener) throws RemoteException {}

    /** Build: the handle given to the loader. */
    public pE va() throws RemoteException {
        return this;
    }
}
