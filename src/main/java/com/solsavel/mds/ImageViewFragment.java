/*
 * Browses the wallpapers bundled as drawables in Lists.images_full, one at a time in a zoomable
 * view. The current index lives in position and is written back into the fragment arguments on
 * each left or right step, so onStart restores the same image after the fragment is stopped. Left
 * and right wrap around the ends of the array; save copies the raw resource to the app's external
 * folder after a storage check and a confirmation dialog, and set wallpaper hands the resource id
 * to WallpaperManager. onStart also creates and loads a new interstitial ad each time.
 */
package com.solsavel.mds;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageViewFragment extends Fragment {
	
	/**
	 * Index into Lists.images_full; every use indexes the array directly, so it must stay within 0
	 * to length minus 1.
	 */
	int position;
	static final String ARG_POSITION = "position";
	int mCurrentPosition = -1;
	View rootView;
	TouchImageView imgv;
	private InterstitialAd interstitial;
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
		
		// Bundle.getInt returns 0 when the key is missing.
		if (savedInstanceState != null){
            mCurrentPosition = savedInstanceState.getInt(ARG_POSITION);
		}
        // Inflate the layout for this fragment
          rootView = inflater.inflate(R.layout.fragment_imageview, container, false);
        return rootView;
    }
	
	@Override
	public void onStart(){
		super.onStart();
		
		// Listeners are attached before position is read; they only use position when clicked,
		// after onStart finishes.
		initListeners();
		
		Bundle args = getArguments();
        // Arguments are required for browsing, since both arrow handlers write back into
        // getArguments().
        if (args != null) {
            // A missing position key yields 0, the first wallpaper.
            position = args.getInt(ARG_POSITION);
            imgv = rootView.findViewById(R.id.image_disp);
            imgv.setImageResource(Lists.images_full[position]);
         }
		
        // A fresh interstitial is created and its load requested on every start; loading completes
        // asynchronously.
        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getString(R.string.inter_ad_unit_id));
    	 
        AdRequest adRequest_INTER = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest_INTER);
		
	}
	
	@Override
	public void onDetach(){
		super.onDetach();
	}
	
	/**
	 * Wires all four buttons; each handler works on the current position at click time.
	 */
	private void initListeners() {
		right_button = rootView.findViewById(R.id.right_button);
		
		right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	right_btn_click();
            }
        });
		
		left_button = rootView.findViewById(R.id.left_button);
		
		left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	left_btn_click();
            }
        });
		
		save_button = rootView.findViewById(R.id.save_button);
		
		save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// The storage check runs before the dialog, so the save prompt appears only when
            	// external storage is writable.
            	if(ExtMemAvailable()){
            		dialog_copyImage();
            	}
            }
        });
		
		set_wall = rootView.findViewById(R.id.set_wall);
		
		set_wall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_setwall();
            }
        });
		
	}
	
	public void right_btn_click(){
		// Wraps forward: with five images, position 4 gives 4 + 1 == 5, so it becomes 0.
		if(position + 1 == Lists.images_full.length) {
			position = 0;
		} else {
			position = position + 1;
		}
		// Kept in the arguments, so onStart shows this image again when the screen returns.
		getArguments().putInt(ARG_POSITION, position);
		// Zoom is reset first so the next image does not open at the previous image's zoom.
		imgv.resetZoom();
		imgv.setImageResource(Lists.images_full[position]);
	}
	
	public void left_btn_click(){
		// Wraps backward: with five images, position 0 becomes 5 - 1 = 4.
		if(position == 0) {
			position = Lists.images_full.length - 1;
		} else {
			position = position - 1;
		}
		// Kept in the arguments, so onStart shows this image again when the screen returns.
		getArguments().putInt(ARG_POSITION, position);
		imgv.resetZoom();
		imgv.setImageResource(Lists.images_full[position]);
	}
	
	/**
	 * Yes runs copyImageToSD; no has an empty handler and just closes the dialog.
	 */
	public void dialog_copyImage(){
		  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
	        builder.setMessage(R.string.dialog_save_image)
	               .setPositiveButton(R.string.choice_yes, new DialogInterface.OnClickListener(){
	                   public void onClick(DialogInterface dialog, int id) {
	                	   copyImageToSD();
	                   }
	               })
	               .setNegativeButton(R.string.choice_no, new DialogInterface.OnClickListener(){
	                   public void onClick(DialogInterface dialog, int id) {

	                   }
	                   });

	               builder.setTitle(R.string.save);
	        AlertDialog alertDialog = builder.create();
	        alertDialog.show(); 

	}
	
	/**
	 * Copies the bytes of the current drawable resource, not a re-encoded bitmap, into the
	 * dir_name folder.
	 */
	private void copyImageToSD() {
		try{
		    // Copy the image resource into a folder on external storage
			InputStream in = getResources().openRawResource(Lists.images_full[position]);
		    // The outer try closes in even when the output file cannot be created.
		    try {
			String StorageDirectory = Environment.getExternalStorageDirectory().toString() + File.separator + getActivity().getString(R.string.dir_name);
		    File file = new File(StorageDirectory);
		    // The mkdirs result is not checked; if the folder still does not exist, the
		    // FileOutputStream constructor throws and the error toast shows.
		    file.mkdirs();
		
		    // Name comes from the index, e.g. position 2 gives image2.JPEG, so saving the same
		    // image again overwrites the earlier copy.
		    FileOutputStream outStream = new FileOutputStream(file.getPath() + File.separator + "image" + position + ".JPEG");
		    // Copies in 1 KB chunks until read returns -1 at end of stream.
		    byte[] buff = new byte[1024];
		    int read = 0;
		                
		    try {
		        while ((read = in.read(buff)) > 0) {
		            outStream.write(buff, 0, read);
		        }
		    } finally {
		        // Closing in finally releases the output stream even when a write throws.
		        outStream.close();
		    }
		    } finally {
		        in.close();
		    }
		    // Reached only when the copy and both closes succeeded.
		    Toast.makeText(getActivity(), getActivity().getString(R.string.saved) + File.separator + getActivity().getString(R.string.dir_name), Toast.LENGTH_SHORT).show();
		            
		} catch(Exception e) {
			// Any failure, including a missing resource or a write error, ends in the err_saved
			// toast.
			e.printStackTrace();
			Toast.makeText(getActivity(), getActivity().getString(R.string.err_saved), Toast.LENGTH_SHORT).show();
		}
		
	}
	
	public void dialog_setwall(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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

               // Same confirmation flow as the save dialog, with setWallpaper on yes.
               builder.setTitle(R.string.wall);
        AlertDialog alertDialog = builder.create();
        alertDialog.show(); 

	}
	
	public void setWallpaper() {
		   WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getActivity());
		 try {
		    // The service reads the drawable by id, so no bitmap is decoded here.
		    myWallpaperManager.setResource(Lists.images_full[position]);
		    Toast.makeText(getActivity(), getActivity().getString(R.string.wall_set), Toast.LENGTH_SHORT).show();
                
		 } catch (Exception e) {
		   e.printStackTrace();
		   Toast.makeText(getActivity(), getActivity().getString(R.string.err_wall_set), Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * True only when the state is MEDIA_MOUNTED and not MEDIA_MOUNTED_READ_ONLY; on false a toast
	 * tells the user.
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
