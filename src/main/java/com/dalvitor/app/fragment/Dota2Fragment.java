/*
 * Builds its whole page in code: one TextView reading DOTA2, with no layout file and no state.
 */
package com.dalvitor.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The DOTA2 page of HomeListFragment3.
 */
public class Dota2Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getContext is non-null here because onCreateView runs only while attached.
        TextView textView = new TextView(getContext());
        textView.setText("DOTA2");
        return textView;
    }
}
