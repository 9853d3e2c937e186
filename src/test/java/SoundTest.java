/*
 * Turns sound off from the fourth menu entry and checks that a gig then starts with the intro tune
 * closed and the gig tune not playing. It then turns sound back on from the Main Menu, reached
 * through the pause menu.
 */
import javax.microedition.media.Player;

import org.junit.Test;

import static org.junit.Assert.*;

public class SoundTest{

	@Test
	public void soundEntryFlipsLabelAndFlagAndWhetherTheGigTuneStarts(){
		Guitar666_N60 m=Phone.start();
		Phone.press(Phone.RIGHT,Phone.RIGHT,Phone.RIGHT,Phone.SELECT);
		assertEquals("Sound(off)",m.menu[3]);
		assertFalse(m.sound);
		Phone.press(Phone.LEFT,Phone.LEFT,Phone.LEFT);
		Phone.play();
		Phone.until("a few frames",()->m.inc>5);
		assertEquals(Player.CLOSED,m.intros.getState());
		assertNotEquals(Player.STARTED,m.track1.getState());
		// Pause menu, Main Menu, Sound(on), then back to the gig
		Phone.press(Phone.SOFT_LEFT,Phone.RIGHT,Phone.RIGHT,Phone.SELECT);
		// Three rights from the first entry reach Sound again, and three lefts return to the first
		// entry, which resumes the gig.
		Phone.press(Phone.RIGHT,Phone.RIGHT,Phone.RIGHT,Phone.SELECT);
		assertEquals("Sound(on)",m.menu[3]);
		assertTrue(m.sound);
		Phone.press(Phone.LEFT,Phone.LEFT,Phone.LEFT,Phone.SELECT);
		Phone.until("the gig tune",()->m.track1.getState()==Player.STARTED);
	}
}
