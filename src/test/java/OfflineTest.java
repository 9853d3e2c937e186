/*
 * Choosing the Hall of Fame, three entries left of Play with wrap-around, while no server listens
 * shows an alert, then the menu.
 */
import javax.microedition.lcdui.Alert;

import org.junit.Test;

import static org.junit.Assert.*;

public class OfflineTest{

	@Test
	public void hallOfFameWithNoServerShowsTheAlertThenTheMenu(){
		Phone.start();
		Phone.press(Phone.LEFT,Phone.LEFT,Phone.LEFT,Phone.SELECT,Phone.SELECT);
		Phone.until("the alert",()->Phone.current() instanceof Alert);
		Phone.until("the menu",()->Phone.current()==Phone.midlet.intro);
		assertEquals(2,Guitar666_N60.screen);
	}
}
