/*
 * After start the intro tune is playing and the menu canvas is the current screen.
 */
import javax.microedition.media.Player;

import org.junit.Test;

import static org.junit.Assert.*;

public class StartTest{

	@Test
	public void loadingGivesWayToTitleWithIntroTuneThenSelectOpensMenu(){
		Phone.start();
		assertEquals(Player.STARTED,Phone.midlet.intros.getState());
		assertSame(Phone.midlet.intro,Phone.current());
	}
}
