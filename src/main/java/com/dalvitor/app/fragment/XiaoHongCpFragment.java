package com.dalvitor.app.fragment;

import androidx.fragment.app.Fragment;

/**
 * An empty fragment with no overrides and no view.
 */
public class XiaoHongCpFragment extends Fragment {
}
