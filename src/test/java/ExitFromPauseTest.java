/*
 * Taking Exit from the gig's pause menu ends the MIDlet.
 */
import org.junit.Test;

public class ExitFromPauseTest{

	@Test
	public void exitFromThePauseMenuClosesBothTunesAndEndsTheMIDlet(){
		Phone.start();
		Phone.play();
		ExitTest.exit(Phone.SOFT_LEFT,Phone.LEFT);
	}
}
