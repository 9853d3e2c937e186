/*
 * Plays live gigs on the emulator's timer and checks how digit keys change the audience and how
 * the right soft key pauses. gig() reuses any gig already in progress, so the tests run in either
 * order.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class GigTest{

	//The gig in progress, started if there is none
	static Guitar666_N60 gig(){
		Guitar666_N60 m=Phone.start();
		if(Phone.current()!=m.gameCanvas)
			Phone.play();
		return m;
	}

	@Test
	public void noteScoresItsDigitAWrongDigitCostsTheRowsPenaltyAMissCostsItOnce(){
		Guitar666_N60 m=gig();
		Phone.until("a fresh note",()->m.proc==1);
		assertEquals(Guitar666_N60.displ[m.j],m.disp);
		assertTrue(m.disp>=1 && m.disp<=9);
		int aud=m.aud;
		// Key code 48 plus a digit is that digit's key; a right hit while proc is 1 adds 5.
		Phone.press(48+m.disp);
		assertEquals(aud+5,m.aud);
		// disp%9+1 is always another digit from 1 to 9: 9 gives 1, 4 gives 5.
		Phone.press(48+m.disp%9+1);
		assertEquals(aud+5-(m.ypl+1),m.aud);
		int pressed=m.j;
		Phone.until("a fresh note",()->m.j!=pressed && m.proc==1);
		// This note is left unpressed, so its miss should cost ypl+1.
		int j=m.j,missed=m.aud-(m.ypl+1);
		Phone.until("the next note",()->m.j!=j);
		assertEquals(missed,m.aud);
	}

	@Test
	public void rightSoftKeyTogglesThePauseOverlayAndDigitsDoNotScoreUnderIt(){
		Guitar666_N60 m=gig();
		Phone.press(Phone.SOFT_RIGHT);
		assertTrue(m.checkPause);
		int aud=m.aud;
		for(int key=49;key<=57;key++)
			Phone.press(key);
		assertEquals(aud,m.aud);
		Phone.press(Phone.SOFT_RIGHT);
		assertFalse(m.checkPause);
	}
}
