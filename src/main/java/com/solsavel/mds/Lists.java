/*
 * Holds the app's static data tables: image resource ids, audio titles, file names for saving and
 * download links. Audio tables are two-dimensional, indexed by genre row then item, and only row 0
 * has entries; the other five rows are empty. audio_display, audio_save_name and audio_links line
 * up by index, so item j in one row matches item j in the other two. The link base is computed
 * once at class load by getDomain.
 */
package com.solsavel.mds;

public class Lists { 
	
	/**
	 * Static fields initialize in source order, so this must stay above audio_links, or every link
	 * would begin with the text null.
	 */
	static String domain_name = getDomain();
	
	/**
	 * Builds the base as the http scheme, a shifted host name and the .in suffix, in that order.
	 */
	public static String getDomain(){
		String http = "http://";
		String name_initial = "boespxbmm";
		String name_final = "";
		String dot_in = ".in";
		
		// Each lowercase letter is shifted back by one
		for(int i = 0; i < name_initial.length(); i++){
			char ch = name_initial.charAt(i);
			int ch_ascii = (int)ch;
			if(ch_ascii >= 97 && ch_ascii <= 122){
				ch_ascii = ch_ascii - 1;
				ch = (char)ch_ascii;
				
			} 
			// Characters are appended one at a time in their original order.
			name_final = name_final + ch;
		}
		
		return http+name_final+dot_in;
		
	}
	 
	/**
	 * One thumbnail per genre; a single entry here.
	 */
	static Integer[] genre_images = {
		    R.drawable.genre1_75
		    };
	
	/**
	 * Empty array; no entries are defined.
	 */
	static int[] gList = new int[0];
	 
	/**
	 * One larger genre image, parallel to genre_images.
	 */
	static Integer[] audio_images_512 = {
		    R.drawable.genre1
		    };
	
	// Genre and Item's link and names
	
	static int[][] audio_display = { {
		R.string.song1,R.string.song2,R.string.song3,R.string.song4,R.string.song5,
		R.string.song6,R.string.song7,R.string.song8,R.string.song9,R.string.song10,

		R.string.song11,R.string.song12,R.string.song13,R.string.song14,R.string.song15,
		R.string.song16,R.string.song17,R.string.song18,R.string.song19,R.string.song20,

		R.string.song21,R.string.song22,R.string.song23,R.string.song24,R.string.song25,
		R.string.song26,R.string.song27,R.string.song28,R.string.song29,R.string.song30

		}, {}, {},{},{},{} };
	
	/**
	 * Row 0 holds 30 file names, one per title in audio_display row 0 and per link in audio_links
	 * row 0 at the same index.
	 */
	static String[][] audio_save_name = { {
		"AAYENGE_TERE_DWAR.mp3",
		"AMBE_TU_HAI_JAGDAMBE.mp3",
		"BOLO_BOLO_JAIKARA_BOLO.mp3",
		"CHALO_BULAWA_AAYA_HAI.mp3",
		"DENA_MUJHKO_DAAN_DAYA_KA.mp3",
		"DEVI_MATA_RANI.mp3",
		"DOORON_DOORON_AAYE_TERE_DAR.mp3",
		"DURGA_HAI_MERI_MAA.mp3",
		"HEY_NAAM_RE_SABSE_BADA.mp3",
		"IK_JUG_MAIN_TARSA_SHERAWALIYE.mp3",
		
		"JAG_ TERE_CHARNO_MEIN.mp3",
		"JAG_SE_NIRALA_MAIYA_KA_DARBAR.mp3",
		"JAI_AMBE_JAGDAMBE_MATA.mp3",
		"JAI_AMBE_JAI_JAI_JAGDAMBE.mp3",
		"JAI_JAI_AMBE_JAI_JAGDAMBE.mp3",
		"JAI_VAISHNO_MATA.mp3",
		"KAB_SE_KHADI_HOON.mp3",
		"MAAT_ANG_CHOLA_SAAJE.mp3",
		"MAA_KE_DARABAR_MEIN.mp3",
		"MAA_MANSA_MERI_LAAJ.mp3",
		
		"MAA_O_MAA_SHERAWALIYE.mp3",
		"MAA_SHERAWALI.mp3",
		"MAA_TERE_DARBAR.mp3",
		"MAA_TERI_POOJA_KARE_SANSAR.mp3",
		"MAIYA_MERA_MUQADDAR.mp3",
		"MAN_TERA_MANDIR_AANKHEN.mp3",
		"MATA_KE_DWAR_PAR_JAO.mp3",
		"MATA_RANI_DE_DARBAR.mp3",
		"MATA_TERE_DAR_PE.mp3",
		"MATA_TERI_JYOT_MAIN.mp3"

		}, {}, {}, {}, {}, {} };
	
	/**
	 * Each link is domain_name followed by a fixed upload path and the file name at the same index
	 * in audio_save_name.
	 */
	static String[][] audio_links = { {
		domain_name+"/uploader/Maa_Durga_Sherawali/AAYENGE_TERE_DWAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/AMBE_TU_HAI_JAGDAMBE.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/BOLO_BOLO_JAIKARA_BOLO.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/CHALO_BULAWA_AAYA_HAI.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/DENA_MUJHKO_DAAN_DAYA_KA.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/DEVI_MATA_RANI.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/DOORON_DOORON_AAYE_TERE_DAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/DURGA_HAI_MERI_MAA.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/HEY_NAAM_RE_SABSE_BADA.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/IK_JUG_MAIN_TARSA_SHERAWALIYE.mp3",
		
		domain_name+"/uploader/Maa_Durga_Sherawali/JAG_ TERE_CHARNO_MEIN.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/JAG_SE_NIRALA_MAIYA_KA_DARBAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/JAI_AMBE_JAGDAMBE_MATA.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/JAI_AMBE_JAI_JAI_JAGDAMBE.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/JAI_JAI_AMBE_JAI_JAGDAMBE.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/JAI_VAISHNO_MATA.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/KAB_SE_KHADI_HOON.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAAT_ANG_CHOLA_SAAJE.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAA_KE_DARABAR_MEIN.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAA_MANSA_MERI_LAAJ.mp3",
		
		domain_name+"/uploader/Maa_Durga_Sherawali/MAA_O_MAA_SHERAWALIYE.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAA_SHERAWALI.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAA_TERE_DARBAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAA_TERI_POOJA_KARE_SANSAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAIYA_MERA_MUQADDAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MAN_TERA_MANDIR_AANKHEN.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MATA_KE_DWAR_PAR_JAO.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MATA_RANI_DE_DARBAR.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MATA_TERE_DAR_PE.mp3",
		domain_name+"/uploader/Maa_Durga_Sherawali/MATA_TERI_JYOT_MAIN.mp3"

		}, {}, {}, {}, {}, {} };

	/**
	 * Empty array; no thumbnails are listed.
	 */
	static Integer[] mThumbIds = {};
	/**
	 * Five wallpapers; ImageViewFragment wraps its index on this length and saves by index.
	 */
	static Integer[] images_full = {
		R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3,
		R.drawable.wallpaper4, R.drawable.wallpaper5
		};
	
	}
