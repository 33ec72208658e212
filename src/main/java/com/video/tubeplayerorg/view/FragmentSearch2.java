/*
 * Fragment that inflates the second search layout. When its view is destroyed, it removes from the
 * activity's fragment manager each fragment whose root view has a direct child tagged
 * "search_fragment2". newInstance stores the position in the fragment's arguments, and onCreate
 * reads it back. newInstance also keeps that arguments bundle in a shared static field, so each
 * call replaces the bundle saved by the previous one.
 */
package com.video.tubeplayerorg.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.tubeplayerorg.R;

import java.util.List;

public class FragmentSearch2 extends Fragment {

    private static final String ARG_POSITION = "position";

    private int position;

    public static Bundle bundel;


    /**
     * Android needs a public no-argument constructor to re-create the fragment; the position
     * travels in the arguments instead.
     */
    public FragmentSearch2() {
    }

    public static FragmentSearch2 newInstance(int position) {
        FragmentSearch2 f = new FragmentSearch2();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);

        f.setArguments(b);
        bundel = b;

        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This depends on arguments being set, as newInstance does; a fragment built with the bare
        // constructor alone has none.
        position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Any failure, such as getActivity returning null, is logged and swallowed so the view
        // teardown still finishes.
        try {
            // remove every fragment whose root view holds a child tagged "search_fragment2"
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // All matching fragments go into one transaction, which is committed once after the
            // loop.
            for (int i = 0; i<fragments.size(); i++){
                Fragment fragment = fragments.get(i);
                if(findFragmentByTeg(fragment, "search_fragment2")){
                    transaction.remove(fragment);
                }
            }
            transaction.commit();
        }catch (Exception e){
            Log.d("MyDebug", "onDestroyView1 " + e.getMessage());
        }
    }

    /**
     * Only direct children of the root view are checked. A missing view, a root that is not a
     * ViewGroup, or a child with no tag throws inside the try, which is logged and gives false. An
     * untagged child therefore ends the scan before any later children are checked.
     */
    public boolean findFragmentByTeg(Fragment fragment, String teg){
        try {
            ViewGroup v = (ViewGroup)fragment.getView();
            for(int i = 0; i < v.getChildCount();i++) {
                View view = v.getChildAt(i);
                if(view.getTag().toString().equals(teg)){
                    return true;
                }
            }
        }catch (Exception e){
            Log.d("MyDebug", "findFragmentByTeg "+e.getMessage());
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_main_search2, container, false);
        return rootView;
    }

}
