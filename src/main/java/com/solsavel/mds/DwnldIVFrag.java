/*
 * Shows one downloaded image from the app's external-storage folder in a zoomable view and lets
 * the user set it as wallpaper after a confirmation dialog. The file name arrives in the fragment
 * arguments under ARG_FILE_NAME; onStart wires the wallpaper button, then decodes the file into
 * the bitmap field, which setWallpaper later passes to WallpaperManager. Because decoding happens
 * in onStart, the image is read from disk again each time the fragment becomes visible.
 */
package com.solsavel.mds;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.File;

public class DwnldIVFrag extends Fragment {
	
	/**
	 * Decoded in onStart and reused by setWallpaper, so the wallpaper is whatever was last
	 * decoded.
	 */
	Bitmap bitmap;
	String file_name;
	View rootView;
	/**
	 * Same key is used for the file name in the arguments and the int read from saved state.
	 */
	static final String ARG_FILE_NAME = "file_name";
	int mCurrentPosition = -1;
	TouchImageView imgv;
	private ImageButton save_button;
	private ImageButton set_wall;
	private ImageButton left_button;
	private ImageButton right_button;
	private static int btn=0;
    private static final int btn_left=1;
    private static final int btn_right=2;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
		// Bundle.getInt returns 0 when the key is missing or holds a value that is not an int.
		if (savedInstanceState != null){
            mCurrentPosition = savedInstanceState.getInt(ARG_FILE_NAME);
		}
        // Inflate the layout for this fragment
          rootView = inflater.inflate(R.layout.fragment_d_imageview, container, false);
        return rootView;
    }
	
	@Override
	public void onStart(){
		super.onStart();
		
		// Runs before the image loads because rootView already exists from onCreateView; each
		// start replaces the earlier listener.
		initListeners();
		
		Bundle args = getArguments();
        // Without arguments no image is loaded and bitmap keeps its previous value, null on first
        // start.
        if (args != null) {
            file_name = args.getString(ARG_FILE_NAME);
            
            // Same folder that DownloadsFragment lists, with the chosen file name appended.
            String file_path = Environment.getExternalStorageDirectory() + File.separator + getActivity().getString(R.string.dir_name) + File.separator + file_name;
            // decodeFile returns null when the file is missing or not a decodable image, and the
            // view is then left empty.
            bitmap = BitmapFactory.decodeFile(file_path); 
            
            imgv = rootView.findViewById(R.id.image_disp);
            imgv.setImageBitmap(bitmap);
         }		
		
	}
	
	@Override
	public void onDetach(){
		super.onDetach();
	}
	
	private void initListeners() {
		// Of the declared buttons, only the wallpaper button is looked up and wired here.
		set_wall = rootView.findViewById(R.id.set_wall);
		
		set_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_setwall();
            }
        });
	}
	
	public void dialog_setwall(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Yes calls setWallpaper; no has an empty handler, the dialog simply closes.
        builder.setMessage(R.string.dialog_setwall)
               .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener(){
                   public void onClick(DialogInterface dialog, int id) {
                       setWallpaper();
                   }
               })
               .setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener(){
                   public void onClick(DialogInterface dialog, int id) {

                   }
                   });

               builder.setTitle(R.string.wall);
        AlertDialog alertDialog = builder.create();
        alertDialog.show(); 

	}
	
	public void setWallpaper() {
		WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getActivity());
		// Any exception from the wallpaper service ends in the error toast instead of propagating.
		try {
		   myWallpaperManager.setBitmap(bitmap);
		   Toast.makeText(getActivity(), getActivity().getString(R.string.wall_set), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
		  e.printStackTrace();
		  Toast.makeText(getActivity(), getActivity().getString(R.string.err_wall_set), Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * True only when the state is MEDIA_MOUNTED and not MEDIA_MOUNTED_READ_ONLY; otherwise a toast
	 * explains and false is returned.
	 */
	public boolean ExtMemAvailable() {
        boolean mExternalStorageAvailable = false;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && 
               !Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
           // We can read and write the media
           mExternalStorageAvailable = true;
        } else {
           // Storage is missing or read-only
           Toast.makeText(getActivity(), R.string.ext_storage_miss, Toast.LENGTH_SHORT).show();
        }
        return mExternalStorageAvailable;
    }
}
