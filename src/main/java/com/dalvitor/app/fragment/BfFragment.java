/*
 * A fragment with no overrides, so it supplies no view.
 */
package com.dalvitor.app.fragment;

import androidx.fragment.app.Fragment;

public class BfFragment extends Fragment {
}
