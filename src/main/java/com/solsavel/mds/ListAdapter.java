package com.solsavel.mds;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows one file name a row in the Downloads list.
 */
public class ListAdapter extends ArrayAdapter<String> {

	public ListAdapter(Activity activity, ArrayList<String> dList) {
		super(activity, android.R.layout.simple_list_item_1, dList);
	}
}
