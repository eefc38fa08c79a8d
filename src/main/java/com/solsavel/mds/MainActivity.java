package com.solsavel.mds;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * Hosts the sections named in R.array.sections: Wallpapers (0) and Downloads (1). A tap on a
 * download shows it on the back stack, so Back returns to the list.
 */
public class MainActivity extends FragmentActivity implements DownloadsFragment.OnDwnldItemSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// After recreation the fragment manager restores the screen.
		if (savedInstanceState == null) {
			showSection(0);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		String[] sections = getResources().getStringArray(R.array.sections);
		for (int i = 0; i < sections.length; i++) {
			menu.add(Menu.NONE, i, i, sections[i]);
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		showSection(item.getItemId());
		return true;
	}
	
	public void showSection(int number) {
		Fragment fragment;
		if (number == 0) {
			Bundle args = new Bundle();
			args.putInt(ImageViewFragment.ARG_POSITION, 0);
			fragment = new ImageViewFragment();
			fragment.setArguments(args);
			onSectionAttached(0);
		} else {
			// DownloadsFragment names its section itself when it attaches.
			fragment = new DownloadsFragment(number);
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
	
	public void onSectionAttached(int number) {
		setTitle(getResources().getStringArray(R.array.sections)[number]);
	}
	
	@Override
	public void onDwnldItemSelected(ArrayList<String> dList, int position) {
		Bundle args = new Bundle();
		args.putString(DwnldIVFrag.ARG_FILE_NAME, dList.get(position));
		DwnldIVFrag fragment = new DwnldIVFrag();
		fragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
				.addToBackStack(null).commit();
	}
}
