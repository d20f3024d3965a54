package a.l.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Stand-in for the obfuscated Fragment name; hands each callback on to androidx.fragment 1.0.0. */
public class i extends Fragment {
    /** The fragment's LayoutInflater once made. */
    public LayoutInflater P;
    /** The fragment's view. */
    public View H;
    /** Set once onDestroy ran. */
    public boolean F;

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onCreate */
    public void b(Bundle savedInstanceState) {
    }

    /** onAttach */
    public void a(Context context) {
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** onDestroy */
    public void D() {
        F = true;
    }

    public Context k() {
        return getContext();
    }

    public FragmentActivity g() {
        return getActivity();
    }

    /** The fragment's LayoutInflater. */
    public LayoutInflater e(Bundle savedInstanceState) {
        P = onGetLayoutInflater(savedInstanceState);
        return P;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        P = inflater;
        H = a(inflater, container, savedInstanceState);
        return H;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        D();
    }
}
