/*
 * Drives the pause menu that the left soft key opens: Continue, New Game and Main Menu, with inc
 * counting the frames of the current gig.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class PauseMenuTest{

	@Test
	public void pauseMenuContinuesStartsAfreshOrLeavesTheGigForTheMenuToResume(){
		Guitar666_N60 m=Phone.start();
		Phone.play();
		Phone.until("a second of play",()->m.inc>20);
		Phone.press(Phone.SOFT_LEFT);
		assertEquals(15,Guitar666_N60.screen);
		int inc=m.inc;
		Phone.press(Phone.SELECT);
		// Continue keeps the count, and it grows again from there.
		assertTrue(m.inc>=inc);
		Phone.until("the same gig",()->m.inc>inc);
		// New Game
		Phone.serially(()->m.aud=50);
		Phone.press(Phone.SOFT_LEFT,Phone.RIGHT,Phone.SELECT);
		assertEquals(25,m.aud);
		// New Game resets the audience to 25 and starts the count afresh.
		assertTrue(m.inc<inc);
		// Main Menu, then Continue2play
		Phone.press(Phone.SOFT_LEFT,Phone.RIGHT,Phone.SELECT);
		assertEquals(2,Guitar666_N60.screen);
		Phone.until("Continue2play",()->m.menu[0].equals("Continue2play"));
		int left=m.inc;
		Phone.press(Phone.SELECT);
		assertTrue(m.inc>=left);
		Phone.until("the same gig",()->m.inc>left);
	}
}
