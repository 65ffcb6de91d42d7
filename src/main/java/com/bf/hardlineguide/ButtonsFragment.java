/*
 * Inflates the fourth drawer page and attaches a click listener to each of its six buttons. Each
 * listener receives this fragment so it can reach the host, and the inflated view is returned for
 * the fragment manager to place.
 */
package com.bf.hardlineguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class ButtonsFragment extends Fragment{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
	    
    	// This is inflated with no parent, so the root element's layout parameters are not
    	// resolved against the container.
    	View view = inflater.inflate(R.layout.fragment_4, null);
	    
	    Button button = (Button) view.findViewById(R.id.Button01);
	        button.setOnClickListener(new Button01ClickListener(this));
	        
	    button = (Button) view.findViewById(R.id.teaserButton);
	        button.setOnClickListener(new TeaserButtonClickListener(this));
	        
	    button = (Button) view.findViewById(R.id.mpButton);
	        button.setOnClickListener(new MpButtonClickListener(this));
	        
	    button = (Button) view.findViewById(R.id.button1);
	        button.setOnClickListener(new Button1ClickListener(this));
	        
	    button = (Button) view.findViewById(R.id.button2);
	        button.setOnClickListener(new Button2ClickListener(this));
	        
	    button = (Button) view.findViewById(R.id.button3);
	        button.setOnClickListener(new Button3ClickListener(this));
	        
        return view;
    }
}
