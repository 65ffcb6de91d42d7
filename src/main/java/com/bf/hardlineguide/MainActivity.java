/*
 * Hosts a navigation drawer whose rows come from the fragments string array. A tap reaches
 * selectItem through DrawerItemClickListener; selectItem shows the page for that position in
 * content_frame, checks the row, sets the title and closes the drawer. DrawerTitleToggle reads the
 * title fields to switch the action bar text as the drawer opens and closes. onCreate must create
 * the drawer views before the first selectItem call, which uses them. A banner ad loads on create
 * and an interstitial loads on every fourth page switch.
 */
package com.bf.hardlineguide;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;
import java.util.GregorianCalendar;

public class MainActivity extends SherlockFragmentActivity{
	
	/**
	 * Package-visible so InterstitialAdListener can show it; it is replaced with a fresh ad on
	 * each fourth switch.
	 */
	InterstitialAd interstitial;
	
	/**
	 * Static, so the count survives activity recreation within the same process.
	 */
	private static int adShowCount = 0;
	
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private ActionBarDrawerToggle drawerToggle;

	/**
	 * drawerTitle is shown while the drawer is open and title while it is closed; both start as
	 * the activity label.
	 */
	CharSequence drawerTitle;
    CharSequence title;
    /**
     * Row order matches the positions handled in selectItem, and the array's length must cover
     * every position passed in.
     */
    private String[] fragmentTitles;
	
	/**
	 * Positions without a case keep the IntroFragment created first.
	 */
	final void selectItem(int position) {
		Fragment fragment;     
	    fragment = new IntroFragment();
		switch (position) {
		case 0:
			fragment = new IntroFragment();
			break;
		case 1:
			fragment = new CountdownFragment();
			break;
		case 2:
			fragment = new PageThreeFragment();
			break;
		case 3:
			fragment = new ButtonsFragment();
			break;
		case 4:
			fragment = new PageFiveFragment();
			break;
		case 5:
			fragment = new PageSixFragment();
			break;
		case 6:
			fragment = new PageSevenFragment();
			break;
		case 7:
			fragment = new PageEightFragment();
			break;
		case 8:
			fragment = new PageNineFragment();
			break;
		}
		// Load an interstitial on every fourth page switch
		adShowCount++;
		// With the counter starting at 0, switches one to three only count up. The fourth loads an
		// ad and resets the counter to 0, so the next ad comes four switches later.
		if(adShowCount >= 4){
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
			
			AdRequest adRequest = new AdRequest.Builder().build();
			
			
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new InterstitialAdListener(this));
			
			adShowCount=0;
		}
		
		FragmentManager fragmentManager = getSupportFragmentManager();
        // replace removes whatever page is in content_frame before adding the new one.
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
 
        drawerList.setItemChecked(position, true);
        setTitle(fragmentTitles[position]);
        drawerLayout.closeDrawer(drawerList);
    }
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }
	
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	         
	        title = drawerTitle = getTitle();
	        fragmentTitles = getResources().getStringArray(R.array.fragments);
	        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
	        drawerList = (ListView) findViewById(R.id.drawer_list);
	 
	        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, 
	                GravityCompat.START);
	        
	 
	        drawerList.setAdapter(new ArrayAdapter<String>(this,
	                R.layout.drawer_list_item, fragmentTitles));
	        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
	 
	        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	        getSupportActionBar().setHomeButtonEnabled(true);
	 
	        drawerToggle = new DrawerTitleToggle(
	                this,
	                this,                  
	                drawerLayout,         
	                R.drawable.ic_drawer, 
	                R.string.drawer_open,  
	                R.string.drawer_close  
	                );
	        drawerLayout.setDrawerListener(drawerToggle);
	 
	        // Runs only on a fresh start; after recreation the fragment manager restores the page
	        // that was already shown.
	        if (savedInstanceState == null) {
	            selectItem(0);
	        }
	        
	        AdView adview = (AdView) this.findViewById(R.id.adView);
	        
			
	        int gender = AdRequest.GENDER_MALE;
	        GregorianCalendar gc = new GregorianCalendar(1998, 1, 1);
	        Date birthday = gc.getTime();
	        AdRequest adRequest = new AdRequest.Builder().setGender(gender).setBirthday(birthday).build();

	        adview.loadAd(adRequest);
	    }
	 
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	    	getSupportMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	 
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        switch (item.getItemId()) {
	        // The action bar home button opens the drawer if it is closed and closes it if it is
	        // open.
	        case android.R.id.home:
	        {
	            if (drawerLayout.isDrawerOpen(drawerList))
	                drawerLayout.closeDrawer(drawerList);
	            else
	                drawerLayout.openDrawer(drawerList);
	            return true;
	        }
	        default:
	            return super.onOptionsItemSelected(item);
	        }
	    }
	 
	    @Override
	    protected void onPostCreate(Bundle savedInstanceState) {
	        super.onPostCreate(savedInstanceState);
	        // Called after state restore so the drawer indicator matches whether the drawer is
	        // open.
	        drawerToggle.syncState();
	    }
	 
	    @Override
	    public boolean onPrepareOptionsMenu(Menu menu) {
	    	drawerLayout.isDrawerOpen(drawerList);
	        return super.onPrepareOptionsMenu(menu);
	    }
	    
	    /**
	     * Overridden so the page title is stored for DrawerTitleToggle to put back when the drawer
	     * closes.
	     */
	    @Override
	    public void setTitle(CharSequence title) {
	        this.title = title;
	         getSupportActionBar().setTitle(title);
	    }
}
