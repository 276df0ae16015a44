// Stand-in for the support library's Fragment, built on the framework's android.app.Fragment.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public class Fragment extends android.app.Fragment {
    /** Fragment manager while attached (null before attach and after detach). */
    public FragmentManager mFragmentManager;
    /** Retain-instance flag. */
    public boolean mRetainInstance;
    /** Layout inflater last obtained for this fragment. */
    public LayoutInflater mLayoutInflater;

    public Fragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentManager = new FragmentManager(getFragmentManager());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return mLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentManager = null;
    }

    /** Gets the layout inflater anew (kept in mLayoutInflater). */
    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }
}
