import org.junit.Test;

import static org.junit.Assert.*;

public class EndTest{

	@Test
	public void emptyHallOrKeyZeroEndsTheGigAfterTheCountdownAndPlayAgainStartsAFreshOne(){
		Guitar666_N60 m=Phone.start();
		Phone.play();
		Phone.serially(()->m.aud=0);
		Phone.until("the submit prompt",()->Guitar666_N60.screen==13);
		// No: an audience of 0 beats none of the five, so the menu comes back
		Phone.press(Phone.SOFT_RIGHT);
		Phone.until("Play Again",()->m.menu[0].equals("Play Again"));
		Phone.play();
		assertEquals(25,m.aud);
		Phone.press(Phone.KEY_0);
		assertEquals(1,m.end);
		assertEquals(20,Guitar666_N60.screen);
		Phone.until("the submit prompt",()->Guitar666_N60.screen==13);
		assertTrue(m.sec>=60);
	}
}
