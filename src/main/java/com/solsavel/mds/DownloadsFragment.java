/*
 * Lists the files in the app's download folder on external storage and hands a tapped entry to the
 * hosting activity. onAttach binds the activity as the click callback and reports the section
 * number to MainActivity, and onStart rebuilds the list on every start through list_Files, which
 * then wires the click handler with setListener. The shared dList is both the adapter's data and
 * what the callback receives, so a clicked position always indexes the same list the user saw.
 */
package com.solsavel.mds;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

public class DownloadsFragment extends Fragment {
	
			/**
			 * Set in onAttach from the hosting activity; setListener's click handler calls it.
			 */
			OnDwnldItemSelectedListener mCallback;
		    /**
		     * The host receives the whole list plus the index, so it can read the tapped file name
		     * itself.
		     */
		    public interface OnDwnldItemSelectedListener {
		        public void onDwnldItemSelected(ArrayList<String> dList,int position);
		    }
			
		    View rootView;
		    /**
		     * Section number passed to MainActivity.onSectionAttached; stays 0 when neither
		     * constructor argument nor fragment arguments supply it.
		     */
		    int selected_frag;
		    static final String ARG_SECTION = "section";
			
			ArrayList<String> dList;
			ListView listView;
			
			/**
			 * Used when the system recreates the fragment; selected_frag is then restored from the
			 * arguments in onAttach.
			 */
			public DownloadsFragment() {
			}
			
			/**
			 * The system recreates fragments through the no-argument constructor, so the section
			 * is also kept in the arguments, which the system hands back.
			 */
			public DownloadsFragment(int selected_frag) {
				this.selected_frag = selected_frag;
				Bundle args = new Bundle();
				args.putInt(ARG_SECTION, selected_frag);
				setArguments(args);
			}
			
			@Override
		    public View onCreateView(LayoutInflater inflater, ViewGroup container,
		            Bundle savedInstanceState) {
		        // Inflate the layout for this fragment
		        rootView = inflater.inflate(R.layout.fragment_downloads, container, false);
		        return rootView;
		    }

			@Override
			public void onAttach(Activity activity) {
		        super.onAttach(activity);
		        
		        try {
		            // A host that does not implement the interface fails here, rethrown with a
		            // message naming the activity.
		            mCallback = (OnDwnldItemSelectedListener) activity;
		        } catch (ClassCastException e) {
		            throw new ClassCastException(activity.toString()
		                    + " must implement OnDwnldItemSelectedListener");
		        }

				// Arguments take precedence over the field, which matters after recreation through
				// the no-argument constructor.
				if (getArguments() != null) {
					selected_frag = getArguments().getInt(ARG_SECTION);
				}
				((MainActivity) activity).onSectionAttached(selected_frag);
		    }
			
			@Override
			public void onStart(){
				super.onStart();
				
				// Runs on every start, so files downloaded while the fragment was hidden appear
				// when it returns.
				list_Files();
				
			}

			public void list_Files()
		    {
		        try
		        {
		            // Folder is the external storage root joined with the dir_name string
		            // resource.
		            String path = Environment.getExternalStorageDirectory() + File.separator + getActivity().getString(R.string.dir_name);

		            File f = new File(path);
		            if(f.exists())
		            {
		                File file[] = f.listFiles();
		                
		                // A new list on each call, so the adapter and the click callback both see
		                // the freshly read names.
		                dList = new ArrayList<String>();

		                // An empty folder gets the same no_dwnld message as a missing one, shown
		                // in the path label.
		                if(file.length > 0)
		                {
		                    for (int i = 0; i < file.length; i++)
		                    {
		                    	dList.add(file[i].getName());
		                    }
		                    // Views are found through the activity, so they must already be in its
		                    // current view hierarchy.
		                    TextView tv_path = getActivity().findViewById(R.id.tv_path);
		                    tv_path.setText(path + " :");
		                    
		                    ListAdapter adapter = new ListAdapter(getActivity(),dList);
		                    listView = getActivity().findViewById(R.id.list);
		                    listView.setAdapter(adapter); 
		                    
		                    // Must follow the listView assignment, since setListener dereferences
		                    // it.
		                    setListener();
		                } else {
		                    TextView tv_nodwnld = getActivity().findViewById(R.id.tv_path);
		                    tv_nodwnld.setText(R.string.no_dwnld);
		                }
		            } else {
		                TextView tv_nodwnld = getActivity().findViewById(R.id.tv_path);
		                tv_nodwnld.setText(R.string.no_dwnld);
		            }

		        } catch (Exception e){
		            // Any failure is only printed; the previously shown list and label stay
		            // unchanged.
		            e.printStackTrace();
		        }
		    }
			
			public void setListener(){
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						
						mCallback.onDwnldItemSelected(dList,position);
					}
				});
			}
}
