/*
 * The drawer page at position 5: it inflates fragment_6 with no parent and adds no behaviour, so
 * all its content comes from the layout.
 */
package com.bf.hardlineguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PageSixFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_6, null);
    }
}
