/*
 * Checks that the three audio tables line up per genre and that each link is built from the domain
 * and its save name; for example, with domain "d" and save name "x", the link "d/g/x" passes.
 */
package com.solsavel.mds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ListsTest {

	@Test
	public void audioTablesAgreePerGenreAndLinksStartWithTheDomain() {
		String domain = Lists.getDomain();
		assertEquals(Lists.audio_display.length, Lists.audio_save_name.length);
		assertEquals(Lists.audio_display.length, Lists.audio_links.length);
		// The outer lengths are checked first, so indexing the other two tables by g and i cannot
		// go out of range.
		for (int g = 0; g < Lists.audio_links.length; g++) {
			assertEquals(Lists.audio_display[g].length, Lists.audio_save_name[g].length);
			assertEquals(Lists.audio_display[g].length, Lists.audio_links[g].length);
			for (int i = 0; i < Lists.audio_links[g].length; i++) {
				assertTrue(Lists.audio_links[g][i].startsWith(domain + "/"));
				assertTrue(Lists.audio_links[g][i].endsWith("/" + Lists.audio_save_name[g][i]));
			}
		}
	}
}
