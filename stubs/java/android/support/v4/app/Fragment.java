// Stand-in for the support library's Fragment (obfuscated hooks), built on the framework's android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** Fragment manager while attached (null before attach and after detach). */
    public b.b.i.a.n t;
    /** Set by each lifecycle hook; subclasses that skip super set it themselves. */
    public boolean I;
    /** Retain-instance flag. */
    public boolean E;
    /** Layout inflater last obtained for this fragment. */
    public LayoutInflater S;

    public Fragment() {
    }

    @Override
    public void onAttach(Context context) {
        Activity activity = getActivity();
        if (activity == null) {
            super.onAttach(context);
        } else {
            // Satisfies the framework's call-through check, then runs an onAttach(Activity) override that may skip super.
            super.onAttach(activity);
            onAttach(activity);
        }
        t = new b.b.i.a.n(getFragmentManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return S = super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        F();
    }

    @Override
    public void onResume() {
        super.onResume();
        E();
    }

    @Override
    public void onPause() {
        super.onPause();
        D();
    }

    @Override
    public void onStop() {
        super.onStop();
        G();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        B();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        C();
        t = null;
    }

    /** onCreate hook. */
    public void b(Bundle savedInstanceState) {
        I = true;
    }

    /** onCreateView hook. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated hook. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated hook. */
    public void a(Bundle savedInstanceState) {
        I = true;
    }

    /** onStart hook. */
    public void F() {
        I = true;
    }

    /** onResume hook. */
    public void E() {
        I = true;
    }

    /** onPause hook. */
    public void D() {
        I = true;
    }

    /** onStop hook. */
    public void G() {
        I = true;
    }

    /** onDestroyView hook. */
    public void B() {
        I = true;
    }

    /** onDestroy hook. */
    public void z() {
        I = true;
    }

    /** onDetach hook. */
    public void C() {
        I = true;
    }

    /** setUserVisibleHint. */
    public void e(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }

    /** Gets the layout inflater anew (kept in S). */
    public LayoutInflater e(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public final FragmentActivity i() {
        return (FragmentActivity) getActivity();
    }

    public final Context l() {
        return getContext();
    }

    public final Resources s() {
        return getResources();
    }
}
